/*
 * Receives the tagged rows grouped by join key and outputs each key for which no T2 row arrived,
 * with an empty value.
 */
import java.io.IOException;
import java.util.Iterator;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reducer;
import org.apache.hadoop.mapred.Reporter;

public class DiffJoinReducer extends MapReduceBase implements
		Reducer<Text, Text, Text, Text> {

	private Text keys = new Text();
	private Text empty = new Text();

	@Override
	public void reduce(Text key, Iterator<Text> values,
			OutputCollector<Text, Text> output, Reporter rep) throws IOException {

		String table1Value = null;
		String table2Value = null;

		while (values.hasNext()) {
			String line = values.next().toString();
			String[] arr = line.split(",");

			// Any tag other than T1 counts as a T2 row, and only whether table2Value stays null
			// decides the output.
			if (arr[0].equals("T1")) {
				table1Value = arr[1];
			} else {
				table2Value = arr[1];
			}
		}
		// Emit only keys that have no T2 record
		if (table2Value == null) {
			keys.set(key);
			// The empty value means each output record carries just the join key.
			output.collect(keys, empty);
		}

	}
}

/*
 * Tags each input row with its source table and re-keys it on the join column, so T1 and T2 rows
 * sharing that value meet in one reduce call.
 */
import java.io.IOException;

import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.Mapper;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reporter;

public class DiffJoinMap extends MapReduceBase implements
		Mapper<LongWritable, Text, Text, Text> {

	private Text keyout = new Text();
	private Text pair = new Text();

	@Override
	public void map(LongWritable key, Text value,
			OutputCollector<Text, Text> output, Reporter rep) throws IOException {

		String line = value.toString();
		// Split on parentheses and commas; field 1 names the source table
		String[] arr = line.split("[(,)]");

		// Lines whose second field is neither T1 nor T2 emit nothing.
		if (arr[1].equals("T1")) {
			// A line such as (T1,x,y) gives key x and value T1,y, while T2 rows are keyed on their
			// third field, so (T2,y,x) also lands under x.
			keyout.set(arr[2].trim());
			pair.set("T1," + arr[3].trim());
			output.collect(keyout, pair);
		} else if (arr[1].equals("T2")) {
			keyout.set(arr[3].trim());
			pair.set("T2," + arr[2].trim());
			output.collect(keyout, pair);
		}
	}
}

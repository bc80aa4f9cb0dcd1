/*
 * Configures a Hadoop job with the old mapred API, feeding text under one input path through
 * DiffJoinMap and DiffJoinReducer into Text key-value output.
 */
import java.io.IOException;

import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.FileInputFormat;
import org.apache.hadoop.mapred.FileOutputFormat;
import org.apache.hadoop.mapred.JobClient;
import org.apache.hadoop.mapred.JobConf;

public class DiffJoin {

	public static void main(String[] args) throws IOException {
		JobConf conf = new JobConf(DiffJoin.class);
		conf.setJobName("diffjoin");
		conf.setMapperClass(DiffJoinMap.class);
		conf.setReducerClass(DiffJoinReducer.class);
		conf.setOutputKeyClass(Text.class);
		conf.setOutputValueClass(Text.class);
		// The input path is args[0] and the output directory is args[1]; runJob blocks until the
		// job ends.
		FileInputFormat.setInputPaths(conf, new Path(args[0]));
		FileOutputFormat.setOutputPath(conf, new Path(args[1]));
		JobClient.runJob(conf);
	}
}

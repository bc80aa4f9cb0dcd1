/*
 * Runs the whole job on a temporary file and checks which T1 keys come out, each with an empty
 * value.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiffJoinTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesT1KeysThatNoT2RecordNames() throws Exception {
		File in = tmp.newFolder("in");
		Files.write(new File(in, "t.txt").toPath(), ("(T1,1,apple)\n(T1,2,pear)\n(T2,x,1)\n"
				+ "(T1,3,plum)\n(T2,y,9)\n(T3,z,2)\n").getBytes());
		String out = new File(tmp.getRoot(), "out").getPath();
		DiffJoin.main(new String[] { in.getPath(), out });
		// Key 1 drops out because (T2,x,1) names it; the T3 record naming 2 leaves 2 in.
		assertEquals("2\t\n3\t\n", new String(Files.readAllBytes(Paths.get(out, "part-00000"))));
	}
}

/*
 * Runs sql7.DAOGenerater in a child JVM inside a temp folder and checks its db7 output. It must
 * hold twelve files, and its TimeUrl7Dao must have the same CREATE TABLE text as the checked-in
 * one.
 */
package wlp.zz.wlp_led_app.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** A DAOGenerater program, run as the README says, writes the database code it describes. */
public class DAOGeneraterTest {

    @Test
    public void seventhGeneratorWritesTheTimeTableAsTheAppHasIt() throws Exception {
        Path scratch = Files.createTempDirectory("daogen");
        Files.createDirectories(scratch.resolve("app/src/main/java"));
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // Uses Surefire's test class path when it is set, else this JVM's own, so the child
        // process can load the generator class.
        Process run = new ProcessBuilder(java, "-cp", System.getProperty("surefire.test.class.path",
                System.getProperty("java.class.path")), "wlp.zz.wlp_led_app.sql7.DAOGenerater")
                .directory(scratch.toFile()).redirectErrorStream(true).start();
        // The output is read before waitFor so that a full pipe cannot stall the child, and it
        // becomes the failure message if the exit code is not 0.
        String output = new String(run.getInputStream().readAllBytes());
        assertEquals(output, 0, run.waitFor());

        File db7 = scratch.resolve("app/src/main/java/wlp/zz/wlp_led_app/sql7/db7").toFile();
        assertEquals(12, db7.list().length);
        String generated = new String(Files.readAllBytes(new File(db7, "TimeUrl7Dao.java").toPath()));
        String kept = new String(Files.readAllBytes(Paths.get("src/main/java/wlp/zz/wlp_led_app/sql7/db7/TimeUrl7Dao.java")));
        assertEquals(createTable(kept), createTable(generated));
        assertTrue(generated.contains("new Property(76, Boolean.class, \"isBianRim\""));
    }

    private static String createTable(String dao) {
        // The match is lazy and dot-all, so it runs from the first CREATE TABLE execSQL call up to
        // the first ");" and takes a statement spread over several lines whole.
        Matcher m = Pattern.compile("(?s)db\\.execSQL\\(\"CREATE TABLE.*?\\);").matcher(dao);
        assertTrue(m.find());
        return m.group();
    }
}

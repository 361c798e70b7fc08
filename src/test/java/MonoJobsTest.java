/*
 * Each test runs one Mono program and captures its standard output, then checks the header lines
 * and every printed layout. Most programs run in this JVM through run, which redirects System.out
 * and restores it afterwards. Mono67E runs as a child JVM, and its output is read only up to its
 * first totals line. assertLayouts groups the room lines four at a time, in the order printed, one
 * group per expected n.
 */
import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;

/** One test a program: runs it as its main does and checks every layout it prints. */
public class MonoJobsTest {

  /** Runs job with System.out caught and returns what it printed. */
  static String run(Runnable job) {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
    // Restoring in finally keeps a job that throws from leaving System.out redirected for later
    // tests.
    try { job.run(); } finally { System.setOut(out); }
    return buf.toString(StandardCharsets.UTF_8);
  }

  /**
   * Each run of four lines "rm=K:" or "room=K:" is one layout; the k-th must hold 1..ns[k] once
   * each, with no room holding two distinct numbers together with their sum.
   */
  static void assertLayouts(String out, int... ns) {
    List<String> rooms = new ArrayList<>();
    for (String line : out.split("\n")) {
      // Only a one-digit room label matches, and the text after the first colon is kept trimmed.
      if (line.matches("(rm|room)=\\d:.*")) {
        rooms.add(line.substring(line.indexOf(':') + 1).trim());
      }
    }
    assertEquals(out, 4 * ns.length, rooms.size());
    for (int k = 0; k < ns.length; k++) {
      int n = ns[k];
      // roomOf[x] stores room index plus one, so 0 means x is not placed yet and index 0 is
      // unused.
      int[] roomOf = new int[n + 1];
      for (int r = 0; r < 4; r++) {
        String room = rooms.get(4 * k + r);
        // The empty check matters because "".split gives one empty string, which parseInt would
        // reject.
        for (String v : room.isEmpty() ? new String[0] : room.split(" +")) {
          int x = Integer.parseInt(v);
          // roomOf[x] == 0 also rejects a number printed twice, in the same room or in another.
          assertTrue(x + " twice or out of 1.." + n + " in\n" + out, x >= 1 && x <= n && roomOf[x] == 0);
          roomOf[x] = r + 1;
        }
      }
      for (int x = 1; x <= n; x++) {
        assertTrue(x + " missing in\n" + out, roomOf[x] != 0);
        // y starts at x+1, so only distinct pairs are tried. For n=5 and x=1, y runs 2..4 and
        // checks sums 3, 4 and 5; for x=2, only y=3 with sum 5 is checked.
        for (int y = x + 1; x + y <= n; y++) {
          assertFalse(x + "+" + y + " in\n" + out, roomOf[x] == roomOf[y] && roomOf[y] == roomOf[x + y]);
        }
      }
    }
  }

  /**
   * MULTILINE lets ^ and $ match at each line of the output rather than only at its ends.
   */
  static void assertHas(String out, String regex) {
    assertTrue(regex + " in\n" + out, Pattern.compile(regex, Pattern.MULTILINE).matcher(out).find());
  }

  @Test public void monoPCFindsNoMissingNumberAndNoSum() {
    String out = run(() -> MonoPC.main(new String[0]));
    assertTrue(out, out.startsWith("start MonoPCheck66\nno?\n"));
    // Once the leading "no?" is removed, any "?" left in the output fails the test.
    assertFalse(out, out.replace("no?", "").contains("?"));
    assertTrue(out, out.endsWith("MonoPcheck End\n"));
    assertLayouts(out, 66);
  }

  @Test public void monoOrgPrintsALayout() {
    String out = run(() -> MonoOrg.main(new String[0]));
    assertTrue(out, out.startsWith("Mono66\n"));
    assertLayouts(out, 66);
  }

  @Test public void monoBasPrintsALayoutAtASmallN() {
    MonoBas bas = new MonoBas();
    bas.N = 40;
    String out = run(bas::solv);
    assertTrue(out, out.startsWith("Mono40\n"));
    assertLayouts(out, 40);
  }

  @Test public void mono66PrintsProgressLayoutAndTotals() {
    String out = run(() -> Mono66.main(new String[0]));
    assertTrue(out, out.startsWith("start Mono66 initPos=0\nMono66 type_ID=0 time="));
    assertHas(out, "^Mono66 type_ID=\\d+ ans_No=1 time=\\d+s$");
    assertHas(out, "^Mono time=\\d+s No of ans=1 No of node=\\d+$");
    assertLayouts(out, 66);
  }

  @Test public void mono67RunsEachSeed() {
    String out = run(() -> Mono67.main(new String[0]));
    assertTrue(out, out.startsWith("start Mono66 initPos=001\nMono66 type_ID=001 time="));
    assertHas(out, "^Mono66 type_ID=001\\d* ans_No=1 time=\\d+s$");
    assertHas(out, "^Mono time=\\d+s No of ans=1 No of node=\\d+$");
    assertLayouts(out, 66);
  }

  @Test public void monoMNAnswersEachNWithProgress() {
    String out = run(() -> MonoMN.main(new String[0]));
    for (int n = 63; n <= 66; n++) {
      // Each pattern spans two lines, so the start line for n must be followed directly by its
      // type_ID line.
      assertHas(out, "^start Mono" + n + " M=4 initPos=0\nMono" + n + " type_ID=\\d+ time=\\d+s$");
    }
    assertLayouts(out, 63, 64, 65, 66);
  }

  @Test(timeout = 120000) public void mono67EAnswersItsFirstSeed() throws Exception {
    String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    // The child uses the running JVM's java binary and class path, so it finds the compiled
    // Mono67E.
    Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "Mono67E")
        .redirectErrorStream(true).start();
    // The later seeds run for hours: the child ends with this test, even one that times out.
    Runtime.getRuntime().addShutdownHook(new Thread(p::destroyForcibly));
    StringBuilder out = new StringBuilder();
    try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = in.readLine()) != null; ) {
        out.append(line).append('\n');
        // The first totals line ends the read, and the finally block then kills the child.
        if (line.startsWith("Mono time=")) {
          break;
        }
      }
    } finally { p.destroyForcibly(); }
    String s = out.toString();
    assertTrue(s, s.startsWith("start Mono64 initPos=0010\n"));
    assertFalse(s, s.contains("?") || s.contains("cant answer"));
    assertHas(s, "^Mono time=\\d+s No of ans=1 No of node=\\d+$");
    assertLayouts(s, 64);
  }
}

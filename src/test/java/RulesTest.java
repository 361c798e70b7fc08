import static org.junit.Assert.*;

import org.junit.Test;

/** The rules that the searches rest on, tried in each program's own Stat. */
public class RulesTest {

  /** Mono67 runs its seed as it is made. */
  static Mono67 mono67() {
    Mono67[] made = new Mono67[1];
    MonoJobsTest.run(() -> made[0] = new Mono67());
    return made[0];
  }

  /** The programs whose Stat holds the rules. */
  static Object[] programs() {
    return new Object[] {new MonoOrg(), new MonoBas(), new Mono66(), mono67(), new MonoMN()};
  }

  /** A new Stat of program p with each of rooms[r] in room r. */
  static Object stat(Object p, int[]... rooms) throws Exception {
    Object st = Class.forName(p.getClass().getName() + "$Stat").getDeclaredConstructor(p.getClass()).newInstance(p);
    byte[][] rm = rm(st);
    for (int r = 0; r < rooms.length; r++) {
      for (int v : rooms[r]) {
        rm[r][v] = (byte) v;
      }
    }
    return st;
  }

  static byte[][] rm(Object st) throws Exception {
    return (byte[][]) st.getClass().getDeclaredField("rm").get(st);
  }

  static boolean call(Object st, String method, int r, int t) throws Exception {
    return (Boolean) st.getClass().getDeclaredMethod(method, int.class, int.class).invoke(st, r, t);
  }

  @Test public void aRoomRefusesADistinctSumAndTakesTwiceAMember() throws Exception {
    for (Object p : programs()) {
      String name = p.getClass().getName();
      assertFalse(name, call(stat(p, new int[] {1, 2}), "checkR", 0, 3));
      assertFalse(name, call(stat(p, new int[] {2, 5}), "checkM", 0, 3));
      assertFalse(name, call(stat(p, new int[] {4, 7}), "checkL", 0, 3));
      assertTrue(name, call(stat(p, new int[] {1, 2}), "check", 0, 4));
      assertTrue(name, call(stat(p, new int[] {1, 4}), "check", 0, 2));
    }
  }

  @Test public void roomsOpenInOrderWhateverTheSmallestOfTheRoomBefore() throws Exception {
    for (Object p : new Object[] {new Mono66(), mono67(), new MonoMN()}) {
      String name = p.getClass().getName();
      Object st = stat(p, new int[] {1});
      assertTrue(name, call(st, "check", 1, 2));
      assertFalse(name, call(st, "check", 2, 3));
      // The search places the number with the fewest rooms first, so 5 may open room 1 before 3.
      st = stat(p, new int[] {1}, new int[] {5});
      assertTrue(name, call(st, "check", 2, 3));
      assertTrue(name, call(st, "check", 2, 6));
    }
  }

  @Test public void placeGivesUpWhenANumberFitsNoRoom() throws Exception {
    for (Object p : programs()) {
      // 3 fits no room: 1+2, 3+4=7, 3+5=8 and 3+6=9.
      Object st = stat(p, new int[] {1, 2}, new int[] {4, 7}, new int[] {5, 8}, new int[] {6, 9});
      rm(st)[0][0] = 1; // scan start, as solv sets it
      Object[] placed = new Object[1];
      String out = MonoJobsTest.run(() -> {
        try {
          placed[0] = p.getClass().getDeclaredMethod("place", st.getClass()).invoke(p, st);
        } catch (ReflectiveOperationException e) {
          throw new AssertionError(e);
        }
      });
      assertEquals(p.getClass().getName() + out, false, placed[0]);
    }
  }

  @Test public void monoPCMarksASumOfTwoEarlierMembers() {
    MonoPC[] made = new MonoPC[1];
    MonoJobsTest.run(() -> made[0] = new MonoPC());
    MonoPC pc = made[0];
    pc.stat = pc.new Stat();
    pc.chk = new int[4][pc.N + 2];
    pc.stat.rm[0][1] = 1;
    pc.stat.rm[0][2] = 2;
    pc.stat.rm[0][3] = 3;
    pc.stat.rm[1][2] = 2;
    pc.stat.rm[1][4] = 4;
    assertTrue(pc.check(0, 1) && pc.check(0, 2));
    assertFalse(pc.check(0, 3));
    assertTrue(pc.check(1, 2) && pc.check(1, 4));
  }
}

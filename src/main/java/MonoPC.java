/**
 * Checks a fixed assignment of 1..66 to four rows, taken from the constructor table, for any row
 * member that equals the sum of two distinct smaller members. It prints the numbers no row holds,
 * then each row in ascending order, marking with ? and removing every member that fails check.
 * check works incrementally: as each member passes, it records its sums with the row's earlier
 * members in chk.
 */
public class  MonoPC {

  class Stat {
    byte[][] rm;
    /**
     * N is already 66 here, because field initializers run in textual order and N comes before
     * stat and chk.
     */
    public Stat() { rm = new byte[4][N+2]; }
    public Stat( final Stat stat) {
      this();
      for (int im = 0; im <= N; im++) {
        for (int ic = 0; ic < 4; ic++) { rm[ic][im] = stat.rm[ic][im]; } } } }

  int N = 66;
  Stat stat = new Stat();
  public MonoPC() {
    int[][] map =
      {{1,2,4,8,11,16,22,25,31,37,40,43,50,57,60,63},
       {3,5,6,7,19,21,23,36,38,51,52,53,64,65,66},
       {9,10,12,13,14,15,17,18,20,54,55,56,58,59,61,62},
       {24,26,27,28,29,30,32,33,34,35,39,41,42,44,45,46,47,48,49}};
    for (int r = 0; r < 4; r++) {
      for (int c = 0; c < map[r].length; c++) {
        int v = map[r][c];
        stat.rm[r][v] = (byte)v; } }
    System.out.println("start MonoPCheck"+N);
    System.out.print("no?");
    // Numbers placed in no row.
    for (int ic = 1; ic <= N; ic++) {
      if (stat.rm[0][ic]+stat.rm[1][ic]+stat.rm[2][ic]+stat.rm[3][ic] == 0) {
        System.out.print(" "+ic); } }
    System.out.println();
    for (int ir = 0; ir < 4; ir++) {
      System.out.print("rm="+ir+":");
      for (int ic = 1; ic <= N; ic++) {
        int v = stat.rm[ir][ic];
        if (v == 0) { continue; }
        System.out.print(" "+v);
        // Members arrive in ascending order, as check needs; a failing member is dropped and adds
        // no sums.
        if (!check(ir,ic)) {
          System.out.print("?");
          stat.rm[ir][ic] = 0; } }
      System.out.println(); }
    
    System.out.println("MonoPcheck End"); }

  // true : pass, false : same rotate...
  int[][] chk = new int[4][N+2];
  /**
   * chk[m][c] becomes 1 once c is the sum of two passed members of row m, and a marked c0 fails.
   * c1 ascends, so after one sum exceeds N the rest do too. Example: once 1 and 4 pass, 5 is
   * marked and then fails.
   */
  boolean check(int m, int c0) {
    if (chk[m][c0] != 0) { return false; }
    for (int c1 = 1; c1 < c0; c1++) {
      if (stat.rm[m][c1] == 0) { continue; }
      int c = c0+stat.rm[m][c1];
      if (c > N) { return true; }
      chk[m][c] = 1; }
    return true; }
  public static void main(String[] argv) { new MonoPC(); } }

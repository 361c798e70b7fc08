/**
 * Finds, by depth-first backtracking, one way to place each number 1..66 into one of four rows so
 * that no row holds three distinct numbers where one is the sum of the other two, and prints it.
 * Stat keeps each placed number at its own column, and its three checks test a new number as the
 * sum, the larger addend and the smaller addend. place repeatedly takes the empty column with the
 * fewest allowed rows, tries each allowed row on a copy, and returns true at the first full
 * placement. Rows may open in any order, and every scan starts at column 1.
 */
public class  MonoOrg {
  int N = 66;
  class Stat {
    byte[][] rm;
    /**
     * Column 0 is unused, 1..N hold numbers, and N+1 is never filled.
     */
    public Stat() { rm = new byte[4][N+2]; }
    public Stat(final Stat stat) {
      this();
      for (int ic = 0; ic <= N; ic++) {
        for (int im = 0; im < 4; im++) { rm[im][ic] = stat.rm[im][ic]; } } }
    boolean check(int im, int ic) {  // 0..3, 1..N
      return(checkR(im, ic) && checkM(im, ic) && checkL(im, ic)); }
    boolean checkR(int im, int ic) { // ic-1..1 < ic
      // is same Rotate
      for (int i = ic-1; i > 0; i--) { // i = first base
        if (rm[im][i] == 0) { continue; }
        for (int j = i-1; j > 0; j--) { // j = second base
          if (rm[im][j] == 0) { continue; }
          if (i+j == ic) { return false; }
          if (i+j < ic) { break; } } }
      return true; }
    boolean checkM(int im, int ic) {
      // is same Middle
      for (int i = ic+1; i < N+2; i++) { // i = first base
        if (rm[im][i] == 0) { continue; }
        for (int j = ic-1; j > 0; j--) { // j = second base
          if (rm[im][j] == 0) { continue; }
          if (j+ic == i) { return false; }
          if (j+ic < i) { break; } } }
      return true; }
    boolean checkL(int im, int ic) {
      // is same Lotate
      for (int i = ic+1; i < N+2; i++) { // i = first base
        if (rm[im][i] == 0) { continue; }
        for (int j = i+1; j < N+2; j++) { // j = second base
          if (rm[im][j] == 0) { continue; }
          if (ic+i == j) { return false; }
          if (ic+i < j) { break; } } }
      return true; } }
  void solv() {
    Stat stat = new Stat();
    // 1 and 2 may share a row, since the only sum they form is 3.
    stat.rm[0][1] = 1;
    stat.rm[0][2] = 2;
    place(stat); }
  boolean place(Stat stat) {
    // lst = {num,im0?,im1?,im2?,im3?}
    int[] lst = {5,0,0,0,0};
    for (int i = 1; i <= N; i++) { // i col
      // A nonzero sum means the number is already placed.
      int j = stat.rm[0][i]+stat.rm[1][i]+stat.rm[2][i]+stat.rm[3][i];
      if (j > 0) { continue; }
      int[] dl = new int[5];
      for (int im = 0; im < 4; im++) {
        if (stat.check(im,i)) { dl[0]++; dl[im+1] = i; } }
      // An empty column no row accepts ends this branch.
      if (dl[0] == 0) { return false; }
      if (dl[0] < lst[0]) { lst = dl; }
      // A column with only one allowed row is forced, so further scanning cannot improve the
      // choice.
      if (lst[0] == 1) { break; } }
    if (lst[0] == 5) { printAns(stat); return true; }
    for (int im = 0; im < 4; im++) {
      int ic = lst[im+1];
      if (ic == 0) { continue; }
      // Branches use copies, so a failure leaves stat intact for the next row.
      Stat st1 = new Stat(stat);
      st1.rm[im][ic] = (byte)ic;
      // The first branch that completes ends the whole search.
      if (place(st1)) { return true; } }
    return false; }
  void printAns(Stat stat) {
    System.out.println("Mono"+N);
    for (int m = 0; m < 4; m++) {
      System.out.print("rm="+m+":");
      for (int i = 1; i <= N; i++) {
        byte ir = stat.rm[m][i];
        if (ir == 0) { continue; }
        System.out.print(" "+ir); }
      System.out.println(); } }
  public static void main(String[] argv) {
    (new MonoOrg()).solv(); } }

/*
 * Searches, by depth-first backtracking, for a way to place each number 1..N into one of M rows so
 * that no row holds three distinct numbers where one is the sum of the other two, running for N
 * from 63 up to 66. Stat is a row-by-column grid in which a placed number sits at its own column.
 * place fills the empty column with the fewest allowed rows, tries each allowed row on a copied
 * Stat, and stops at the first full placement, which printAns reports. check adds to the three sum
 * tests a rule that a number below all of a row's members may go in only while the row above holds
 * a member. Counters shared by all calls drive the progress and timing output.
 */
import java.util.Date;

public class  MonoMN {
  /**
   * solv overwrites N for each run, but the grid width stays fixed at 68, so N must stay below 68.
   */
  int N = 66;
  int M = 4;
  /**
   * Signature of the last printed answer, which printAns compares against to skip repeats.
   */
  long pj = 0;
  long s_time;
  /**
   * node_N counts place calls; node_P is the count at which printSts next prints.
   */
  int node_N = 0;
  int ans_No = 0;
  int node_P = 1;
  class Stat {
    /**
     * rm[row][col] holds col itself when that number is in the row and 0 otherwise, except that
     * rm[0][0] holds the column where place starts scanning.
     */
    byte[][] rm;
    public Stat() { rm = new byte[M][68]; }
    public Stat(final Stat stat) {
      this();
      // Columns past N are always 0, because nothing beyond N is ever placed, so copying 0..N is
      // enough.
      for (int ic = 0; ic <= N; ic++) {
        for (int im = 0; im < M; im++) { rm[im][ic] = stat.rm[im][ic]; } } }
    boolean check(int im, int ic) {  // 0..M-1, 1..N
      // A column that would become the lowest member of its row is allowed only once the row above
      // holds a member, so rows open in order and swapped rows are not searched twice.
      if (isTop(im,ic)) {
        int g = getTop(im-1);
        if (g == 0) { return false; } }
      return(checkR(im, ic) && checkM(im, ic) && checkL(im, ic)); }
    boolean isTop(int im, int ic) {
      for (int jc = ic-1; jc > 0; jc--) {
        if (rm[im][jc] > 0) { return false; } }
      return true; }
    /**
     * For im below 0 this gives 0, so row 0 can never be opened by check and needs a seeded
     * member.
     */
    int getTop(int im) {
      if (im < 0) { return 0; }
      for (int ic = 1; ic < N; ic++) {
        if (rm[im][ic] > 0) { return ic; } }
      return 0; }
    // return true to put
    boolean checkR(int im, int ic) { // ic-1..1 < ic
      // is same Rotate
      for (int i = ic-1; i > 0; i--) { // i = first base
        // Rejects ic as the sum of two distinct smaller members; with i and j both falling, i+j
        // only falls, so the inner loop stops once it drops below ic. Example: members 1 and 4
        // reject 5.
        if (rm[im][i] == 0) { continue; }
        for (int j = i-1; j > 0; j--) { // j = second base
          if (rm[im][j] == 0) { continue; }
          if (i+j == ic) { return false; }
          if (i+j < ic) { break; } } }
      return true; }
    /**
     * Rejects ic as the larger addend: a smaller member j plus ic equal to a larger member i. j
     * falls, so once j+ic < i nothing later matches. Example: members 2 and 7 reject 5.
     */
    boolean checkM(int im, int ic) {
      // is same Middle
      for (int i = ic+1; i < 68; i++) { // i = first base
        if (rm[im][i] == 0) { continue; }
        for (int j = ic-1; j > 0; j--) { // j = second base
          if (rm[im][j] == 0) { continue; }
          if (j+ic == i) { return false; }
          if (j+ic < i) { break; } } }
      return true; }
    /**
     * Rejects ic as the smaller addend: ic plus a larger member i equal to a still larger member
     * j. Example: members 4 and 9 reject 5.
     */
    boolean checkL(int im, int ic) {
      // is same Lotate
      for (int i = ic+1; i < 68; i++) { // i = first base
        if (rm[im][i] == 0) { continue; }
        for (int j = i+1; j < 68; j++) { // j = second base
          if (rm[im][j] == 0) { continue; }
          if (ic+i == j) { return false; }
          if (ic+i < j) { break; } } }
      return true; } }
  void solv() {
    Stat stat = new Stat();
    stat.rm[0][0] = 1; // rm[0][0] holds the first column to search
    stat.rm[0][1] = 1;
    for (int n = 63; n <= 66; n++) {
      N = n;
      s_time = new Date().getTime() / 1000;
      // Counters restart for each N, while the root grid is reused; place only rewrites its scan
      // start in rm[0][0].
      pj = 0; node_N = 0; ans_No = 0; node_P = 1;
      // Row index of each filled column among 1..20.
      String t = "";
      for (int i = 1; i <= 20; i++) {
        for (int m = 0; m < M; m++) { if (stat.rm[m][i] != 0) { t += m+""; } }
        }
      System.out.println("start Mono"+N+" M="+M+" initPos="+t);
      boolean ok = place(stat);
      System.out.println("Mono time="+getT()+"s"+" No of ans="+ans_No+" No of node="+node_N);
      // Stop raising N at the first N with no placement.
      if (!ok) { return; } } }
  int getT() { return (int)(new Date().getTime() / 1000 - s_time); }
  boolean place(Stat stat) {
    node_N++;
    // lst[0]=5 exceeds any count of allowed rows, so it means no empty column has been seen yet;
    // lst[im+1] holds the chosen column if row im is allowed and 0 otherwise.
    int[] lst = {5,0,0,0,0};
    boolean r1 = true;
    printSts(stat);
    for (int i = stat.rm[0][0]; i <= N; i++) { // i col
      int j = 0;
      // Members store their column number, so a nonzero sum means the column is filled.
      for (int m = 0; m < M; m++) { j += stat.rm[m][i]; }
      if (j > 0) { continue; }
      // lst = {num,im0?,im1?,im2?,im3?}
      int[] dl = new int[5];
      // The first empty column is saved so the copies made below resume scanning there.
      if (r1) { r1 = false; stat.rm[0][0] = (byte)i; }
      for (int im = 0; im < M; im++) {
        if (stat.check(im,i)) { dl[0]++; dl[im+1] = i; } }
      if (dl[0] == 0) { return false; }
      // Keeps the column with the fewest allowed rows, and on a tie the earlier one; for example,
      // counts 3,2,2 choose the first column with 2.
      if (dl[0] < lst[0]) { lst = dl; }
      if (lst[0] == 1) { break; } }
    // No empty column remained, so all of 1..N are placed.
    if (lst[0] == 5) { printAns(stat); return true; }
    for (int im = 0; im < M; im++) {
      int ic = lst[im+1];
      if (ic == 0) { continue; }
      // Each branch works on its own copy, so a failed row leaves stat as it was for the next row
      // tried.
      Stat st1 = new Stat(stat);
      st1.rm[im][ic] = (byte)ic;
      if (place(st1)) { return true; } }
    return false; }
  void printSts(Stat stat) {
    // Prints only at place calls 1, 100001, 200001 and so on.
    if (node_N != node_P) { return; }
    node_P += 100000;
    String t = "";
    for (int ic = 1; ic <= 10; ic++) {
      for (int im = 0; im < M; im++) { if (stat.rm[im][ic] != 0) { t += im+""; } } }
    System.out.println("Mono"+N+" type_ID="+t+" time="+getT()+"s"); }
  void printAns(Stat stat) {
    long pj0 = 0;
    ans_No++;
    String t = "";
    for (int i = 1; i <= 5; i++) {
      for (int m = 0; m < M; m++) {
        // Shifts in two bits per filled column among 1..5 with its row index; for example, rows
        // 0,0,1,0,1 give 0,0,4,16,68.
        if (stat.rm[m][i] != 0) { pj0 = (pj0|m) << 2; t += m+""; } } }
    // A repeated signature is counted in ans_No but not printed.
    if (pj0 == pj) { return; }
    pj = pj0;
    System.out.println("Mono"+N+" type_ID="+t+" ans_No="+ans_No+" time="+getT()+"s");
    for (int m = 0; m < M; m++) {
      System.out.print("rm="+m+":");
      for (int i = 1; i <= N; i++) {
        byte ir = stat.rm[m][i];
        if (ir == 0) { continue; }
        System.out.print(" "+ir); }
      System.out.println(); } }
  public static void main(String[] argv) {
    (new MonoMN()).solv(); } }

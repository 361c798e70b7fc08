/*
 * Searches depth-first for a split of 1 to N into four rooms in which no room holds two distinct
 * numbers together with their sum, starting from fixed rooms for the first numbers. The
 * constructor builds one Stat per row of g4 and calls solv on each. solv resets the node counters,
 * and place branches on the unplaced number that fits the fewest rooms, stopping at the first
 * complete split. The answer count and the last printed pattern carry over from one row to the
 * next.
 */
import java.util.Date;

public class Mono67 {

    /**
     * Largest number to place; rm columns run to N+1.
     */
    int N = 66;
    long pj = 0;
    long s_time;
    int node_N = 0, ans_No = 0;
    int node_P = 1;

    class Stat {
        /**
         * rm[r][x] is x when number x is in room r, else 0. rm[0][0] holds place's scan start
         * instead, and every check skips column 0.
         */
        byte rm[][] = new byte[4][N + 2];
        
        public Stat() {
        }
        
        public Stat(Stat s) {
            // Copies columns 0 to N, scan start included, so a branch can place a number without
            // changing its parent.
            for(int i = 0; i <= N; i++)
                for(int j = 0; j < 4; j++)
                    rm[j][i]= s.rm[j][i];
        }
        
        /**
         * place num at (r,t),
         * @param	r 部屋Ｎｏ
         * @param	t　数字
         * @return	配置できるならtrue
         */
        boolean check(int r, int t) {
            // A number that would become room r's smallest is allowed only when room r-1 already
            // holds one, so rooms open in order; getTop(-1) returns 0, so room 0 never takes a new
            // smallest.
            if(isTop(r, t)) {
                int rTop = getTop(r - 1);
                if(rTop == 0) return false;
            }
            return checkR(r, t) && checkM(r, t) && checkL(r, t);
        }
        /**
         * 部屋Ｒの一番上に配置するか（手前に配置済みの数字があるか）判定
         * @param	r	部屋Ｎｏ
         * @param	t	配置数字
         * @return	一番上ならtrue
         */
        boolean isTop(int r, int t) {
            for(int x = t -1; 0 < x; x--)
                if(0 < rm[r][x]) return false;
            return true;
        }
        /**
         * 部屋Ｒの一番上に配置されている数字を返す
         * @param	r	部屋Ｎｏ
         * @return	数字
         */
        int getTop(int r) {
            if(r < 0) return 0;
            // Scans 1 to N-1; 0 means nothing was found.
            for(int x = 1; x < N; x++)
                if(0 < rm[r][x]) return x;
            return 0;
        }
        /**
         * (r,t) on top stair(R)
         * @return R stairs ok
         */
        boolean checkR(int r, int t) {
            // y walks down, so once x+y is below t no smaller y can reach t. With room {3,4} and
            // t=7, x=4 and y=3 sum to 7, so it returns false.
            for(int x = t - 1; 0 < x; --x) {
                if(rm[r][x] != 0)
                    for(int y = x - 1; 0 < y; --y) {
                        if(rm[r][y] != 0) {
                            if(x + y == t) return false;
                            if(x + y < t) break;
                        }
                    }
            }
            return true;
        }
        /**
         * (r,t) on M stair(/)
         */
        boolean checkM(int r, int t) {
            // For each larger x in the room, y walks down from t-1 and stops once y+t is below x.
            // With room {2,9} and t=7, 2+7=9, so it returns false.
            for(int x = t + 1; x < N + 2; x++)
                if(rm[r][x] != 0)
                    for(int y = t -1; 0 < y; --y) {
                        if(rm[r][y] != 0) {
                            if(y + t == x) return false;
                            if(y + t < x) break;
                        }
                    }
            return true;
        }
        /**
         * (r,t) on L stair(\)
         */
        boolean checkL(int r, int t) {
            // For each larger x, y walks up and stops once it passes t+x. With room {8,15} and
            // t=7, 7+8=15, so it returns false.
            for(int x = t + 1; x < N + 2; x++)
                if(rm[r][x] != 0)
                    for(int y = x + 1; y < N + 2; y++) {
                        if(rm[r][y] != 0) {
                            if(t + x == y) return false;
                            if(t + x < y) break;
                        }
                    }
            return true;
        }
    }
    
    /**
     * constructor
     * init rooms
     * recur
     */
    public Mono67() {
        // Each row gives the rooms of numbers 1, 2 and 3 in turn, so {0,0,1} puts 1 and 2 in room
        // 0 and 3 in room 1. These seeds are set directly and never pass through check.
        int g4[][] = {
        		{0, 0, 1}
        };
        for(int i4 = 0; i4 < g4.length; i4++) {
	        Stat st = new Stat();
	        // The scan start begins at 1; the first place call moves it to 4, the first unplaced
	        // number.
	        st.rm[0][0] = 1;
	        for(int t = 0; t < g4[i4].length; t++) {
	            int ix = g4[i4][t];
	            st.rm[ix][t + 1] = (byte)(t + 1);
	        }
	        solv(st);
	    }
        
    }
    
    void solv(Stat st) {
        s_time = new Date().getTime() / 1000;
        String init = "";
        // Node counters restart for each seed, while ans_No and pj keep their values.
        node_P = 1;
        node_N = 0;
        for(int t = 1; t <= 20; t++)
            for(int ix = 0; ix < 4; ix++)
                if(st.rm[ix][t] != 0)
                    init += ix;
        System.out.println("start Mono" + N + " initPos=" + init);
        place(st);
        System.out.println("Mono time=" + getT() + "s"
                + " No of ans=" + ans_No
                + " No of node=" + node_N
                );
    }
    
    int getT() {
        return (int)(new Date().getTime() / 1000 - s_time);
    }
    
    /**
     * recur
     * @return result(true:only the first answer)
     */
    boolean place(Stat cur) {
        node_N++;
        int[] min = {5, 0, 0, 0, 0};//{必要使用数, 部屋１に置く数値、部屋２に置く数値、部屋３に置く数値、部屋４に置く数値}
        boolean frs = true;
        printSts(cur);
        // Every number below rm[0][0] is placed, so the scan starts there.
        for(int x = cur.rm[0][0]; x <= N; x++) {
            if(cur.rm[0][x] + cur.rm[1][x] + cur.rm[2][x] + cur.rm[3][x] <= 0) {
                int[] cand = new int[5];    // {n, x1, x2, x3, x4} n = number of rooms where x can be placed
                // The first unplaced number becomes the scan start stored in this state and
                // inherited by its copies.
                if(frs) {
                    frs = false;
                    cur.rm[0][0]=(byte)x;
                }
                for(int i = 0; i < 4; i++) {
                    if(cur.check(i, x)) {
                        cand[0]++;
                        cand[i + 1] = x;
                    }
                }
                // A number that fits no room ends this branch.
                if(cand[0] == 0) {
                    return false;
                }
                // Ties keep the earliest number; a number with one fitting room is forced and ends
                // the scan.
                if(cand[0] < min[0])
                    min = cand;
                if(min[0] == 1) break;
            }
        }
        // min[0] stays 5 only when no number was unplaced, because four rooms cap any real count.
        if(min[0] == 5) { //solution
            printAns(cur);
            return true;
        }
        for(int i = 0; i < 4; i++) {
            int x = min[i + 1];
            if(x != 0) {
                // Each room gets its own copy, so the parent state is unchanged for the next room
                // tried.
                Stat ns = new Stat(cur);
                ns.rm[i][x] = (byte)x;
                if(place(ns)) return true; //return "first answer only"
            }
        }
        return false;
    }
    
    void printSts(Stat cur){
        // Reports at nodes 1, 1000001, 2000001 and so on.
        if(node_N != node_P)
            return;
        else
            node_P += 1000000;
    	String init = "";
        for(int t = 1; t <= 10; t++)
            for(int ix = 0; ix < 4; ix++)
                if(cur.rm[ix][t] != 0)
                    init += ix;
    	System.out.println("Mono" + N + " type_ID=" + init + " time=" + getT() + "s");
    }
    
    void printAns(Stat ans){
        // Packs the rooms of numbers 1 to 5 at two bits each. Rooms 0,0,1,1,2 give 0, 0, 4, 20 and
        // 88 after each step.
        long cmp = 0;
    	// Counted before the duplicate test, so skipped answers are still counted.
    	ans_No++;
        String res = "";
        for(int t = 1; t <= 5; t++)
            for(int ix = 0; ix < 4; ix++)
                if(ans.rm[ix][t] != 0){
                	cmp |= ix;
                	cmp = cmp << 2;
                	res += ix;
        }
        if(cmp==pj)
        	return;
        pj=cmp;
    	System.out.println("Mono" + N + " type_ID=" + res + " ans_No=" + ans_No + " time=" + getT() + "s");
    	for(int ix = 0; ix < 4; ix++) {
            System.out.print("rm=" + ix + ":");
            for(int t = 1; t <= N; t++)
                if(ans.rm[ix][t] != 0)
                    System.out.print(" " + ans.rm[ix][t]);
            System.out.println();
        }
    }
    
    public static void main(String[] args) {
        new Mono67();
    }
}

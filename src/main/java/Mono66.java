/*
 * Searches depth-first for a split of the numbers 1 to N into four rooms in which no room holds
 * two distinct numbers together with their sum, and prints the first split found. Each search
 * state is a Stat. place picks the unplaced number that fits the fewest rooms, tries it in each of
 * those rooms on a copy of the state, and stops at the first complete split. Counters for nodes,
 * answers and elapsed seconds are shared by all calls, and solv reports them at the end.
 */
import java.util.Date;

public class Mono66 {

    int N = 66;
    /**
     * Packed room pattern of numbers 1 to 5 in the last answer printed; printAns skips an answer
     * whose pattern equals it.
     */
    long pj = 0;
    long s_time;
    int node_N = 0, ans_No = 0;
    /**
     * Node count at which printSts next reports progress; it starts at 1 and grows by 100000 after
     * each report.
     */
    int node_P = 1;

    class Stat {
        /**
         * rm[r][x] holds x when number x sits in room r and 0 otherwise. Column 0 is not a number:
         * rm[0][0] is place's scan start, and every check loop starts at 1, so it never counts as
         * a number.
         */
        byte rm[][] = new byte[4][N + 2];
        
        public Stat() {
        }
        
        /**
         * Copies columns 0 to N of every room, scan start included, so a branch can place a number
         * without changing its parent.
         */
        public Stat(Stat s) {
            for(int i = 0; i <= N; i++)
                for(int j = 0; j < 4; j++)
                    rm[j][i]= s.rm[j][i];
        }
        
        /**
         * place num at (r,t),
         * @return result(true:OK)
         */
        boolean check(int r, int t) {
            // Rooms open in order. t may become the smallest in room r only if room r-1 already
            // holds a number. getTop(-1) is 0, so room 0 never gains a new smallest.
            if(isTop(r, t)) {
                int rTop = getTop(r - 1);
                if(rTop == 0) return false;
            }
            return checkR(r, t) && checkM(r, t) && checkL(r, t);
        }

        /**
         * True when no number below t is already in room r, so t would become the room's smallest.
         */
        boolean isTop(int r, int t) {
            for(int x = t -1; 0 < x; x--)
                if(0 < rm[r][x]) return false;
            return true;
        }
        
        /**
         * Smallest number in room r, scanning 1 to N-1, or 0 when none is found or r is -1.
         */
        int getTop(int r) {
            if(r < 0) return 0;
            for(int x = 1; x < N; x++)
                if(0 < rm[r][x]) return x;
            return 0;
        }
        
        /**
         * Fails when two distinct numbers below t in room r sum to t. y walks downward, so the sum
         * only falls, and the inner loop stops once it drops under t. With room {2,5} and t=7, x=5
         * and y=2 give 7, so it returns false.
         */
        boolean checkR(int r, int t) {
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
         * Fails when t plus a smaller number y in room r equals a larger number x already there; y
         * walks down, so the scan for each x ends once y+t falls below x.
         */
        boolean checkM(int r, int t) {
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
         * Fails when t plus a larger number x equals an even larger y in room r; y walks up, so
         * the scan ends once y passes t+x.
         */
        boolean checkL(int r, int t) {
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
    
    void solv() {
        s_time = new Date().getTime() / 1000;
        Stat stat = new Stat();
        // Sets the scan start to 1 and places 1 in room 0 before the search.
        stat.rm[0][0] = stat.rm[0][1] = 1;
        // Builds one room digit for each placed number up to 20, in order.
        String init = "";
        for(int t = 1; t <= 20; t++)
            for(int ix = 0; ix < 4; ix++)
                if(stat.rm[ix][t] != 0)
                    init += ix;
        System.out.println("start Mono" + N + " initPos=" + init);
        place(stat);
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
        // min[0] is the number of rooms that fit the chosen number, and min[i+1] holds that number
        // when room i fits it. The starting 5 exceeds any real count of four rooms, so it survives
        // only when no number is unplaced.
        int[] min = {5, 0, 0, 0, 0};
        
        boolean frs = true;
        printSts(cur);
        // Every number below rm[0][0] is already placed, so the scan begins there.
        for(int x = cur.rm[0][0]; x <= N; x++) {
            if(cur.rm[0][x] + cur.rm[1][x] + cur.rm[2][x] + cur.rm[3][x] <= 0) {
                int[] cand = new int[5];    // {n, x1, x2, x3, x4} n = number of rooms where x can be placed
                // The first unplaced number becomes the new scan start; copies inherit it, so
                // later nodes skip the placed prefix.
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
                // A number that fits no room makes this branch a dead end.
                if(cand[0] == 0) {
                    return false;
                }
                // Strict less keeps the earliest number on ties. A number that fits just one room
                // is forced, so the scan stops there.
                if(cand[0] < min[0])
                    min = cand;
                if(min[0] == 1) break;
            }
        }

        if(min[0] == 5) { //solution
            printAns(cur);
            return true;
        }
        for(int i = 0; i < 4; i++) {
            int x = min[i + 1];
            if(x != 0) {
                // Each room is tried on its own copy, so one branch's placement never reaches the
                // next.
                Stat ns = new Stat(cur);
                ns.rm[i][x] = (byte)x;
                if(place(ns)) return true; //return "first answer only"
            }
        }
        
        return false;
    }
    
    void printSts(Stat cur){
        // Reports at nodes 1, 100001, 200001 and so on, showing the rooms of placed numbers 1 to
        // 10.
        if(node_N != node_P)
            return;
        else
            node_P += 100000;
    	String init = "";
        for(int t = 1; t <= 10; t++)
            for(int ix = 0; ix < 4; ix++)
                if(cur.rm[ix][t] != 0)
                    init += ix;
    	
    	System.out.println("Mono" + N + " type_ID=" + init + " time=" + getT() + "s");
    }
    
    void printAns(Stat ans){
        // Packs the rooms of numbers 1 to 5 at two bits each by OR then shift left 2. Rooms
        // 0,0,1,0,1 give 0, 0, 4, 16 and 68 after each step, so cmp ends at 68.
        long cmp = 0;
    	// Raised before the duplicate test, so it also counts answers whose printing is skipped.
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
        Mono66 scr = new Mono66();
        scr.solv();
    }
}

/**
 * Searches depth-first for a split of 1 to N into four rooms in which no room holds two distinct
 * numbers together with their sum, placing numbers strictly in increasing order. solv seeds 1 and
 * 2 in room 0. place finds the smallest unplaced number, prunes the branch if any remaining number
 * already fits no room, then tries that number on a copy of the state in each room that accepts
 * it. The first complete split is printed and ends the search. No rule orders the rooms, so splits
 * that differ only by room labels can all be reached.
 */
public class MonoBas {

    int N = 66;
    
    class Stat {
        /**
         * rm[r][x] is x when x sits in room r, else 0; column 0 stays unused.
         */
        byte rm[][] = new byte[4][N + 2];
        
        public Stat() {
        }
        
        /**
         * The copy lets a branch place a number without changing its parent.
         */
        public Stat(Stat s) {
            for(int i = 0; i <= N; i++)
                for(int j = 0; j < 4; j++)
                    rm[j][i]= s.rm[j][i];
        }
        
        /**
         * place num at (r,t),
         * @param r 部屋Ｎｏ
         * @param t 数字
         * @return 配置してよいならtrue
         */
        boolean check(int r, int t) {
            // 整合性を確認する
            return checkR(r, t) && checkM(r, t) && checkL(r, t);
        }

        /** 部屋Ｒに→方向で配置できるか（手前の２数の和と一致しないか）判定
         * @param r 部屋Ｎｏ
         * @param t 配置数値
         * @return  一致しなければtrue
         */
        boolean checkR(int r, int t) {
            // With room {1,2,4} and t=6, x=4 and y=2 sum to 6, so it returns false.
            for(int x = t - 1; 0 < x; --x) {
                if(rm[r][x] != 0)
                    for(int y = x - 1; 0 < y; --y) {
                        if(rm[r][y] != 0) {
                            if(x + y == t) return false;	//派生段が同数値→配置不可
                            if(x + y < t) break;			//手前より小→黙認
                        }
                    }
            }
            return true;
        }
        /**部屋Ｒに／方向で配置できるか（手前の数値との和が後の数値と一致しないか）判定
         * @param r 　部屋Ｎｏ
         * @param t　配置数値
         * @return　一致しなければtrue
         */
        boolean checkM(int r, int t) {
            // With room {2,9} and t=7, y=2 plus t gives the larger 9, so it returns false.
            for(int x = t + 1; x < N + 2; x++)
                if(rm[r][x] != 0)
                    for(int y = t -1; 0 < y; --y) {
                        if(rm[r][y] != 0) {
                            if(y + t == x) return false;	//派生段が同数値→配置不可
                            if(y + t < x) break;			//手前より小→黙認
                        }
                    }
            return true;
        }
        /**部屋Ｒに＼方向で配置できるか（後の数値との和が更に後の数値と一致しないか）判定 
         * @param r 　部屋Ｎｏ
         * @param t　配置数値
         * @return　一致しなければtrue
         */
    
        boolean checkL(int r, int t) {
            for(int x = t + 1; x < N + 2; x++)
                if(rm[r][x] != 0)
                    for(int y = x + 1; y < N + 2; y++) {
                        if(rm[r][y] != 0) {
                            if(t + x == y) return false;	//派生段が同数値→配置不可
                            if(t + x < y) break;			//手前より小→黙認
                        }
                    }
            return true;
        }
    }
    
    /**
     * recur
     */
    void solv() {
        Stat st = new Stat();
        // Putting 1 and 2 together in room 0 fixes the room they share.
        st.rm[0][1] = 1;
        st.rm[0][2] = 2;
        place(st);
    }
    
    /**
     * recur
     * @return result(true:only the first answer)
     */
    boolean place(Stat cur) {
        int[] min = {0,0,0,0,0};

        int t;
        // 空欄を探す
        for(t = 1; t <= N && cur.rm[0][t] + cur.rm[1][t] + cur.rm[2][t] + cur.rm[3][t] > 0; t++) {
        }
        
        // t reaches N+1 only when every number is placed.
        if(t == N+1) {//solution
            printAns(cur);
            return true; // only first ans
        }
        
        // 残りの数値がどこかに置けるか確認する
        for(int u = t; u <= N; u++) {
            int f = 0;
            for(int x=0; x < 4;x++)
                if(cur.check(x,u))
                   f++;
            if(f == 0) 
               return false;
        }
    	
    	// 最初の空欄の数値を置ける部屋を保持する。
        for(int x = 0; x < 4; x++) {
            if(cur.check(x, t)) {
                min[0]++;
                min[x + 1] = t;
            }
        }
        if(min[0] == 0) {
            return false;
        }
        
        // Each accepting room is tried on its own copy, in order 0 to 3.
        for(int x = 0; x < 4; x++) {
            int c = min[x + 1];
            if(c != 0) {
	            Stat ns = new Stat(cur);
	            ns.rm[x][c] = (byte)c;
	            if(place(ns)) return true; //return "first answer only"
            }
        }
        return false;
    }
    
    
    void printAns(Stat ans){
    	System.out.println("Mono" + N);
    	for(int x = 0; x < 4; x++) {
            System.out.print("rm=" + x + ":");
            for(int t = 1; t <= N; t++)
            {
                if(ans.rm[x][t] != 0){
                	System.out.print(" " + ans.rm[x][t]);
                }
            }
            System.out.println();
        }
    }
    
    public static void main(String[] args) {
        MonoBas scr = new MonoBas();
        scr.solv();
        
    }
}

/*
 * Searches for a split of 1 to N into four rooms in which no room holds two distinct numbers
 * together with their sum, running once for each start pattern that fixes the rooms of 1 to 4. A
 * single array, rms, holds the working state. addNumber receives the state as four bit masks,
 * restores rms from them with setRoom, asks getAddPos for the unplaced number that fits the fewest
 * rooms, and recurses on each fitting room with a fresh snapshot from getRoom. Because rms is
 * shared, it is restored before every branch, and on success it is left holding the answer that
 * show prints.
 */
import java.util.Date;

public class Mono67E {

    /**
     * Largest number to place; rms and the bit masks reach up to 67.
     */
    int N = 64; //最大数:67
    long s_time;
    int node_N = 0, ans_No = 0;
    /**
     * Node count for the next progress line; solv sets it to 1, and printSts raises it by 5000000
     * after each report.
     */
    int node_P = 0;
    long[][] synT;
    long synID = 0;
    
    
    /**
     * rms[r][n] is n when number n is in room r, else 0; index 0 is unused, and every scan starts
     * at 1.
     */
    int[][] rms;
    public Mono67E() {
        // Row i gives the rooms of numbers 1 to 4, so {0,1,2,1} puts 1 in room 0, 2 and 4 in room
        // 1, and 3 in room 2.
        int g4[][] = {
            {0, 0, 1, 0}
            ,{0, 1, 0, 1}
            ,{0, 1, 1, 1}
            ,{0, 1, 2, 1}
            ,{0, 1, 2, 2}
        };
        for(int i4 = 0; i4 < g4.length; i4++) {
            // Fresh rooms for each pattern, so nothing from an earlier run remains; seeds are set
            // without check.
            rms = new int[4][68];
	        for(int t = 0; t < 4; t++) {
	            int ix = g4[i4][t];
	            rms[ix][t + 1] = t + 1;
	        }
            solv();
	    }
        
    }

    /**ある数字を指定した部屋の適切な位置にセットすることができるか否か
     * 
     * @param rm 部屋No
     * @param num 挿入する数字
     * @return セットするることが出来る:true
     */

    boolean check(int rm, int num) {
        // A number that would become the smallest in room rm needs room rm-1 to be non-empty, so
        // rooms open in order.
        if(isTop(rm, num)) {
            int rTop = getTop(rm - 1);
            // Only asks that the previous room be non-empty.
            if(rTop == 0) return false;
        }
        return checkR(rm, num) && checkM(rm, num) && checkL(rm, num);
    }
    /**指定した数値が指定した部屋の１番上に来るか否か判定する
     * 
     * @param rm 部屋No
     * @param num 数値
     * @return 1番上に来る:true
     */
    boolean isTop(int rm, int num) {
        for(int i1 = num -1; 0 < i1; i1--)
            if(0 < rms[rm][i1]) return false;
        return true;
    }
    /**指定した部屋にある数字のうち１番上にある数字を返す
     * 
     * @param rm 部屋No
     * @return １番上にある数字
     */
    int getTop(int rm) {
        if(rm < 0) return 0;
        for(int i1 = 1; i1 < N; i1++)
            if(0 < rms[rm][i1]) return i1;
        return 0;
    }
    /** 指定した部屋に指定数値を置くことが出来るか否か判断する(→判断)
     * 
     * @param rm 部屋No
     * @param num 数値
     * @return 可能:true
     */
    boolean checkR(int rm, int num) {
        // i2 walks down, so once i1+i2 is below num no smaller i2 can reach it. With room {3,4}
        // and num 7 it returns false.
        for(int i1 = num - 1; 0 < i1; --i1) {
            if(rms[rm][i1] != 0)
                for(int i2 = i1 - 1; 0 < i2; --i2) {
                    if(rms[rm][i2] != 0) {
                        if(i1 + i2 == num) return false;
                        if(i1 + i2 < num) break;
                    }
                }
        }
        return true;
    }
    /** 指定した部屋に指定数値を置くことが出来るか否か判断する(→判断)
     * 
     * @param rm 部屋No
     * @param num 数値
     * @return 可能:true
     */
    boolean checkM(int rm, int num) {
        // 68 is the array length, so every index above num is covered.
        for(int i1 = num + 1; i1 < 68; i1++)
            if(rms[rm][i1] != 0)
                for(int i2 = num -1; 0 < i2; --i2) {
                    if(rms[rm][i2] != 0) {
                        if(i2 + num == i1) return false;
                        if(i2 + num < i1) break;
                    }
                }
        return true;
    }
    /** 指定した部屋に指定数値を置くことが出来るか否か判断する(→判断)
     * 
     * @param rm 部屋No
     * @param num 数値
     * @return 可能:true
     */
    boolean checkL(int rm, int num) {
        // i2 walks up and stops once it passes num+i1; with room {8,15} and num 7 it returns
        // false.
        for(int i1 = num + 1; i1 < 68; i1++)
            if(rms[rm][i1] != 0)
                for(int i2 = i1 + 1; i2 < 68; i2++) {
                    if(rms[rm][i2] != 0) {
                        if(num + i1 == i2) return false;
                        if(num + i1 < i2) break;
                    }
                }
        return true;
    }
    /** 配置状態を表示する
     * 
     */
    
    void show() {
        // Runs the three checks again on each placed number against its own room; the loops skip
        // the number itself, so a ?R, ?M or ?L mark shows a triple in that room that breaks the
        // sum rule.
        for(int rm = 0; rm < 4; rm++) {
            System.out.print("room=" + rm + ": ");
            for(int num = 1; num <= N; num++){
                if(rms[rm][num] != 0) {
                    System.out.print(" " + rms[rm][num]);    //数字
                    if(!checkR(rm, num))System.out.print("?R");
                    if(!checkM(rm, num))System.out.print("?M");
                    if(!checkL(rm, num))System.out.print("?L");
                }
            }
            System.out.println();
        }
    }
    /** 配置状態の型式を表示する
     * 
     */
    void printSts(){
        if(node_N != node_P)
            return;
        else
            node_P = node_P + 5000000;
    	String init = "";
        for(int t = 1; t <= 10; t++)
            for(int ix = 0; ix < 4; ix++)
                if(rms[ix][t] != 0)
                    init += ix;
    	System.out.println("Mono" + N + " type_ID=" + init + " time=" + getT() + "s");
    }

    /** 開始からの経過秒数を返す
     * 
     * @return 経過秒数
     */
    
    int getT() {
        return (int)(new Date().getTime() / 1000 - s_time);
    }
    
    /** 求解メソッド
     * 
     */

    void solv() {
        s_time = new Date().getTime() / 1000;
        String init = "";
        node_P = 1;
        node_N = 0;
        for(int t = 1; t <= 10; t++)
            for(int ix = 0; ix < 4; ix++)
                if(rms[ix][t] != 0)
                    init += ix;
        System.out.println("start Mono" + N + " initPos=" + init);
        // Starts from the seed state encoded by getRoom. On success rms still holds the answer,
        // because no setRoom runs after the winning call.
        if(addNumber(getRoom()))    //開始
            show();
        else
         System.out.println("cant answer");
        System.out.println("Mono time=" + getT() + "s"
                + " No of ans=" + ans_No
                + " No of node=" + node_N
                );
    }

    boolean addNumber(long[] room) {
        node_N++;
        printSts();
        // rms is shared by every level, so it must be rebuilt from the passed state before
        // getAddPos reads it.
        setRoom(room); //★◎最初に呼び出される時と、この先で再帰させる時に、ポイントの現在状況をセットしておく
        int[] min = getAddPos();
        //◎★枝刈でreturn
        if(min == null){    //ここで追加できない
            return false;
        }
        // 5 exceeds any real room count, so it survives only when every number 1 to N is placed.
        if(min[0] == 5) { //ここでもうOK
            ans_No++;
            return true;
        }
        for(int rm = 0; rm < 4; rm++) {
            // Also undoes the number placed for the previous room before the next room is tried.
            setRoom(room); //★◎最初に呼び出される時と、この先で再帰させる時に、ポイントの現在状況をセットしておく
            int num = min[rm + 1];
            if(num != 0) {  //この部屋に置ける候補がある場合のみ
                rms[rm][num] = num; //この先またループするので破壊的処理だとバグになる。再帰条件をとってから再帰させる
                // getRoom snapshots rms with the new number before the recursive call changes it.
                if(addNumber(getRoom())) //return "first answer only"
                    return true;
            }
        }
        return false;
    }
    
    int[] getAddPos() { //{m, rm1, rm2, rm3, rm4}数値を部屋に追加するのに必要な最小数 。そのときに追加すべき場所
        int min[] = {5, 0, 0, 0, 0};
        // Scans from 1 each time; the seed fills 1 to 4, so the unplaced numbers it finds are 5 or
        // higher.
        for(int num = 1; num <= N; num++) {
            // すべての部屋で使用されていない数字について配置可能な部屋を調べる
            if(rms[0][num] + rms[1][num] + rms[2][num] + rms[3][num] <= 0) {
                int[] n1 = new int[5];
                for(int nIx = 0; nIx < 4; nIx++) {
                    if(check(nIx, num)) {
                        n1[0]++;
                        n1[nIx + 1] = num;
                    }
                }
                if(n1[0] == 0) { //ある数値をどこにも置けないなら、こんなのありえない
                    return null;
                } else if(n1[0] == 1) { //ある数値が1箇所にしか置けないなら、そこにセットする
                    return n1;
                } else if(min[0] > n1[0]) { //この数値をセットするの必要となる最小の追加数値数が、これまでで一番効率的
                    min = n1;
                }
            }
        }
        return min;
        /*    ここまでは部屋の状態を変えていない	*/
    }
    /** 全部屋の状態を指定した状態にする
     * 
     * @param room 指定する部屋の状態
     */

    void setRoom(long[] room) {
        for(int rm = 0; rm < 4; rm++)
            setRoom(rm, room[rm]);
    }
    /** 指定した部屋を指定した状態にする
     * 
     * @param rm 　部屋No
     * @param room　指定状態
     */
    void setRoom(int rm, long room) {
    	// Bit k of room stands for number 5+k, so 63 bits cover 5 to 67; room 0b101 sets numbers 5
    	// and 7. msk goes no higher than 1L<<62, so room & msk is never negative and > 0 tests the
    	// bit. Numbers 1 to 4 keep their seed values.
    	long msk = 1;
        for(int num = 5; num < 5 + 63; num++) {
            if((room & msk) > 0)
                rms[rm][num] = num;
            else
                rms[rm][num] = 0;
            msk = msk << 1; //1つ左にシフト。
        }
    }
    /* 部屋の状態を型式Noに変換した値を返す
     * 
     * @return　 型式No
     */
    long[] getRoom() {
        long[] room = new long[4];
        for(int rm = 0; rm < 4; rm++)
            room[rm] = getRoom(rm);
        return room;
    }
    /** ある部屋の状態を型式Noに変換した値を返す
     * 
     * @param rm 部屋No
     * @return　型式No
     */
    long getRoom(int rm) {
        // Inverse of setRoom(int,long): number 5+k sets bit k, so a room holding 5 and 7 encodes
        // as 5.
        long room = 0;
        long msk = 1;
        for(int num = 5; num < 5 + 63; num++) {
            if(rms[rm][num] > 0) room |= msk;
            msk = msk << 1;
        }
        return room;
    }
    
    public static void main(String[] args) {
        new Mono67E();
    }
}

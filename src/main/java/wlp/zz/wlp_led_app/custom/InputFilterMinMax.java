/*
 * Checks each edit to a text field and keeps it only if the whole resulting text parses as an int
 * between the two bounds, inclusive; the bounds may be given in either order.
 */
package wlp.zz.wlp_led_app.custom;

import android.content.IntentFilter;
import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax extends IntentFilter implements InputFilter {
	
    private int min,max;
 
    public InputFilterMinMax(int min,int max) {
        this.min=min;
        this.max=max;
    }
    public InputFilterMinMax(String min,String max){
        // Throws NumberFormatException if either string is not a plain integer.
        this.min=Integer.parseInt(min);
        this.max=Integer.parseInt(max);
    }
 
    @Override
    public CharSequence filter(CharSequence source,int start,int end,Spanned dest,int dstart,int dend){
        try {
            // The candidate is the text that results from the edit, with the inserted characters
            // replacing dest[dstart, dend). For example, inserting "5" after "1" gives 15.
            int input=Integer.parseInt(dest.subSequence(0,dstart).toString()
                    +source.subSequence(start,end)+dest.subSequence(dend,dest.length()));
            // Returning null keeps the edit as typed, while "" replaces the inserted characters
            // with nothing. Each intermediate text must itself be in range, so with min 10 a first
            // typed 1 is dropped.
            if(isInRange(min,max,input))
                return null;
        } catch (NumberFormatException nfe) {
            // Text that does not parse, such as a lone minus sign, drops the insert. A deletion
            // that empties the field already has an empty source, so "" still lets it through.
            return "";	
        }
        return "";
    }
    /**
     * 获取是否在这个范围内
     */
    private boolean isInRange(int a,int b,int c){
        // For isInRange(10, 1, 5), b is not greater than a, so it tests 5 >= 1 and 5 <= 10, which
        // is true.
        return b>a?c>=a&&c<=b:c>=b&&c<=a;
    }
}

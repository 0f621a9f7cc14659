package dji.midware;

/**
 * The code hides its own strings behind this call; nothing is decoded here: the argument comes back as it is.
 */
public class StringDecoder {

    /**
     * The same reference comes back, null included.
     */
    public static String decode(String s) {
        return s;
    }
}

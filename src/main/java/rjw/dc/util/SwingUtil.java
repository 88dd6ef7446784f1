package rjw.dc.util;

import java.awt.Frame;

public class SwingUtil {

    private static Frame rootFrame;

    /** The frame that dialogs and message boxes are shown over. */
    public static void setRootFrame(Frame frame) {
        rootFrame = frame;
    }

    public static Frame getRootFrame() {
        return rootFrame;
    }
}

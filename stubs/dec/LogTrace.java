/*
 * Stand-in for dec.LogTrace of the program that loads declaration plug-ins: the stack trace that
 * the error texts carry.
 */
package dec;

public class LogTrace {
    private LogTrace() {}

    /**
     * @param e
     * @return the stack trace of e as text, one "at" line a frame
     */
    public static String errorText(Throwable e) {
        StringBuilder txt = new StringBuilder();
        for (StackTraceElement el : e.getStackTrace()) txt.append("\n\tat ").append(el);
        return txt.toString();
    }
}

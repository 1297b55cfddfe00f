/*
 * Callback that receives a boolean state and an Exception.
 */
package fm.qingting.qtsdk.play;

public interface ICallback {
    void callback(boolean state, Exception e);
}

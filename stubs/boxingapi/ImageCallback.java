// Stands in for the Boxing picker library's load callback (com.bilibili:boxing, not served; its package renamed).
package boxingapi;

public interface ImageCallback {

    void onSuccess();

    /** The load failed; t is its cause, or null when unknown. */
    void onFailure(Throwable t);
}

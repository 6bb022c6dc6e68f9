/*
 * Gives the app one shared BasePlayer, created on the first getInstance call, with its own
 * IjkVideoPlayer separate from SecondaryPlayer's.
 */
package app.player2;

public class PrimaryPlayer extends BasePlayer{

    public static class PrimaryPlayerHolder {
        public static final PrimaryPlayer INSTANCE = new PrimaryPlayer();
        public static PrimaryPlayer get() {
            return INSTANCE;
        }
    }

    public static PrimaryPlayer getInstance(){
        return PrimaryPlayerHolder.get();
    }
}

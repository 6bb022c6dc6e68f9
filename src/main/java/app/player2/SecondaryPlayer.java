/*
 * A second shared BasePlayer with its own IjkVideoPlayer, so calls on it never touch
 * PrimaryPlayer's player.
 */
package app.player2;

public class SecondaryPlayer extends BasePlayer {

    public static class SecondaryPlayerHolder {
        public static final SecondaryPlayer INSTANCE = new SecondaryPlayer();
        public static SecondaryPlayer get() {
            return INSTANCE;
        }
    }

    public static SecondaryPlayer getInstance(){
        return SecondaryPlayerHolder.get();
    }
}

package util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * The small tick a control gives as it moves a step: a short vibration where the app may
 * vibrate, else the system click sound.
 */
object TouchFeedback {

    fun perform(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator != null && vibrator.hasVibrator() &&
            context.checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED
        ) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
            return
        }
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        audioManager?.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }
}

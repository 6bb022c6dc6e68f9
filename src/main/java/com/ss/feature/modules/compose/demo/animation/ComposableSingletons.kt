/*
 * Keeps composable content as val fields of singleton objects, so each lambda is built once and
 * the same instance is reused wherever it is passed. Labels, slider captions and demo boxes are
 * split into two nested groups, one for low-level animation demos and one for high-level ones.
 */
package com.ss.feature.modules.compose.demo.animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons {

  /**
   * The RowScope lambdas only place a Text, so they can fill any slot that expects RowScope
   * content; the receiver-less ones carry slider captions.
   */
  object LowLevelAnimationsKt {

    val `lambda-1`: @Composable RowScope.() -> Unit = {
      Text("animateFloatAsState")
    }

    val `lambda-2`: @Composable RowScope.() -> Unit = {
      Text("Animatable")
    }

    val `lambda-3`: @Composable RowScope.() -> Unit = {
      Text("updateTransition")
    }

    val `lambda-4`: @Composable RowScope.() -> Unit = {
      Text("Animate with spring")
    }

    val `lambda-5`: @Composable () -> Unit = {
      Text("dampingRatio 弹性系数")
    }

    val `lambda-6`: @Composable () -> Unit = {
      Text("stiffness 移动速度")
    }

    val `lambda-7`: @Composable RowScope.() -> Unit = {
      Text("Animate with tween")
    }

    val `lambda-8`: @Composable () -> Unit = {
      Text("duration 动画时间")
    }
  }

  /**
   * In lambda-5, background comes first, then 10 dp padding on each side around a 100 dp size, so
   * the coloured area is 120 dp square.
   */
  object HighLevelAnimationsKt {

    val `lambda-1`: @Composable RowScope.() -> Unit = {
      Text("AnimatedVisibility")
    }

    /**
     * As an AnimatedVisibilityScope extension, this themed 100 dp square can serve as the content
     * that is shown and hidden.
     */
    val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
      Box(Modifier.background(MaterialTheme.colorScheme.primary).size(100.dp))
    }

    val `lambda-3`: @Composable RowScope.() -> Unit = {
      Text("AnimateContentSize")
    }

    val `lambda-4`: @Composable RowScope.() -> Unit = {
      Text("Crossfade")
    }

    // Box shown for each screen key; other keys show nothing
    val `lambda-5`: @Composable (String) -> Unit = { screen ->
      when (screen) {
        "A" -> Box(Modifier.background(MaterialTheme.colorScheme.primary).padding(10.dp).size(100.dp))
        "B" -> Box(Modifier.background(MaterialTheme.colorScheme.secondary).padding(10.dp).size(100.dp))
      }
    }
  }
}

// Stands in for Jetpack Compose's accessibility delegate of AndroidComposeView: one virtual node per semantics node of a ComposeView, with its texts, bounds and actions.
package androidx.compose.ui.platform

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString

class ComposeAccessibilityProvider(private val host: ComposeView) : AccessibilityNodeProvider() {

    private fun nodes(): Map<Int, Pair<SemanticsNode, Int>> {
        val all = LinkedHashMap<Int, Pair<SemanticsNode, Int>>()
        fun walk(node: SemanticsNode, parent: Int) {
            all[node.id] = node to parent
            for (child in node.children) walk(child, node.id)
        }
        for (root in host.semanticsRoots()) walk(root, View.NO_ID)
        return all
    }

    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? {
        val all = nodes()
        if (virtualViewId == View.NO_ID) {
            val info = AccessibilityNodeInfo(host)
            host.onInitializeAccessibilityNodeInfo(info)
            for (root in host.semanticsRoots()) info.addChild(host, root.id)
            return info
        }
        val (node, parent) = all[virtualViewId] ?: return null
        val info = AccessibilityNodeInfo(host, virtualViewId)
        val config = node.config
        info.packageName = host.context.packageName
        info.setParent(host, parent)
        for (child in node.children) info.addChild(host, child.id)

        val editable = config.getOrNull(SemanticsProperties.EditableText)
        val texts = config.getOrNull(SemanticsProperties.Text)
        val role = config.getOrNull(SemanticsProperties.Role)
        info.text = editable?.text ?: texts?.joinToString(" ") { it.text }
        // A text field's label and placeholder are its hint.
        if (editable != null && texts != null) info.hintText = texts.joinToString(" ") { it.text }
        config.getOrNull(SemanticsProperties.ContentDescription)?.let { info.contentDescription = it.joinToString(" ") }
        config.getOrNull(SemanticsProperties.TestTag)?.let { info.viewIdResourceName = it }
        info.className = when {
            config.getOrNull(SemanticsActions.SetText) != null -> "android.widget.EditText"
            role == Role.Button -> "android.widget.Button"
            role == Role.Checkbox -> "android.widget.CheckBox"
            role == Role.Switch -> "android.widget.Switch"
            role == Role.RadioButton -> "android.widget.RadioButton"
            role == Role.Image -> "android.widget.ImageView"
            role == Role.Tab -> "android.widget.TabWidget"
            texts != null -> "android.widget.TextView"
            else -> "android.view.View"
        }
        info.isEnabled = config.getOrNull(SemanticsProperties.Disabled) == null
        info.isVisibleToUser = true
        config.getOrNull(SemanticsProperties.Selected)?.let { info.isSelected = it }
        config.getOrNull(SemanticsProperties.ToggleableState)?.let {
            info.isCheckable = true
            info.isChecked = it == ToggleableState.On
        }
        config.getOrNull(SemanticsProperties.Focused)?.let { info.isFocused = it }
        if (config.getOrNull(SemanticsProperties.Password) != null) info.isPassword = true
        if (config.getOrNull(SemanticsActions.OnClick) != null) {
            info.isClickable = true
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
        }
        if (config.getOrNull(SemanticsActions.OnLongClick) != null) {
            info.isLongClickable = true
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK)
        }
        if (config.getOrNull(SemanticsActions.SetText) != null) {
            info.isEditable = true
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_TEXT)
        }
        if (config.getOrNull(SemanticsActions.ScrollBy) != null) {
            info.isScrollable = true
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD)
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD)
        }

        val b = node.boundsInWindow
        val inView = Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt())
        @Suppress("DEPRECATION")
        info.setBoundsInParent(inView)
        val loc = IntArray(2)
        host.getLocationOnScreen(loc)
        info.setBoundsInScreen(Rect(inView.left + loc[0], inView.top + loc[1], inView.right + loc[0], inView.bottom + loc[1]))
        return info
    }

    override fun findAccessibilityNodeInfosByText(text: String, virtualViewId: Int): MutableList<AccessibilityNodeInfo> {
        val found = ArrayList<AccessibilityNodeInfo>()
        val needle = text.lowercase()
        for (id in nodes().keys) {
            val info = createAccessibilityNodeInfo(id) ?: continue
            val t = info.text?.toString()?.lowercase()
            val d = info.contentDescription?.toString()?.lowercase()
            if ((t != null && t.contains(needle)) || (d != null && d.contains(needle))) found.add(info)
        }
        return found
    }

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        if (virtualViewId == View.NO_ID) return host.performAccessibilityAction(action, arguments)
        val node = nodes()[virtualViewId]?.first ?: return false
        val config = node.config
        val done = when (action) {
            AccessibilityNodeInfo.ACTION_CLICK -> config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
            AccessibilityNodeInfo.ACTION_LONG_CLICK -> config.getOrNull(SemanticsActions.OnLongClick)?.action?.invoke() ?: false
            AccessibilityNodeInfo.ACTION_SET_TEXT -> {
                val text = arguments?.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)?.toString() ?: ""
                config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: false
            }
            AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> {
                val sign = if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) 1f else -1f
                val vertical = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
                val size = node.size
                val dx = if (vertical) 0f else sign * size.width * 0.8f
                val dy = if (vertical) sign * size.height * 0.8f else 0f
                config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(dx, dy) ?: false
            }
            AccessibilityNodeInfo.ACTION_FOCUS -> config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke() ?: false
            else -> false
        }
        host.scheduleFrame()
        return done
    }
}

// Stands in for Jetpack Compose's Android string resources (stringResource, stringArrayResource): read from the Context's Resources.
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String {
    LocalConfiguration.current
    return LocalContext.current.resources.getString(id)
}

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String {
    LocalConfiguration.current
    return LocalContext.current.resources.getString(id, *formatArgs)
}

@Composable
fun stringArrayResource(id: Int): Array<String> {
    LocalConfiguration.current
    return LocalContext.current.resources.getStringArray(id)
}

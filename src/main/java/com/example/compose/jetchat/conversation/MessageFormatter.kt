/*
 * Turns a chat message into an AnnotatedString by matching links, inline code, @mentions and
 * *bold*, _italic_ and ~strike~ words with one regex. messageFormatter copies the text between
 * matches unchanged and asks buildSpanPair for each match's styled replacement, plus a tagged
 * annotation for mentions and links, which it re-anchors in the output. Colors come from the
 * current MaterialTheme, so it runs only during composition.
 */
package com.example.compose.jetchat.conversation

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The emphasis groups accept word characters only, so "*two words*" is not matched, and a link
 * runs until the next whitespace.
 */
private val symbolPattern by lazy {
    val regexStr =
        """(https?://[^\s\t\n]+)|(`[^`]+`)|(@\w+)|(\*[\w]+\*)|(_[\w]+_)|(~[\w]+~)"""
    Regex(regexStr)
}

/**
 * 格式化、处理消息文本
 */
@Composable
fun messageFormatter(
    text: String,
    isCurrentUser: Boolean,
): AnnotatedString {
    val matchedResult = symbolPattern.findAll(text)
    val linkColor: Color
    // Index in text just past the previous match; the unmatched text before each match is copied
    // from here.
    var lastReindex = 0
    if (isCurrentUser) {
        linkColor = MaterialTheme.colorScheme.secondary
    } else {
        linkColor = MaterialTheme.colorScheme.surface
    }
    val builder = AnnotatedString.Builder();
    for (item in matchedResult) {
        builder.append(text.slice(lastReindex until item.range.first));
        val (result, annotated) = item.buildSpanPair(MaterialTheme.colorScheme,
            isCurrentUser,
            linkColor)
        builder.append(result)
        if (annotated != null) {
            // Trimmed markers make the output shorter than the input, so the annotation starts at
            // the output position: builder length 12 after appending "@bob" gives outStart 8.
            val outStart = builder.length - result.length
            builder.addStringAnnotation(annotated.tag, annotated.item, outStart, outStart + annotated.end - annotated.start)
        }
        lastReindex = item.range.last + 1
    }
    // With no match the whole text is appended; otherwise only the tail after the last match is
    // left to copy.
    if (matchedResult.none()) {
        builder.append(text)
    } else {
        builder.append(text.slice(lastReindex..text.lastIndex))
    }
    return builder.toAnnotatedString()
}

/**
 * 构建Span
 */
private fun MatchResult.buildSpanPair(
    colorScheme: ColorScheme,
    isCurrentUser: Boolean,
    linkColor: Color,
): Pair<AnnotatedString, AnnotatedString.Range<String>?> {
    var spannedText: AnnotatedString
    val annotated: AnnotatedString.Range<String>?
    when {
        // The first character of the match tells which regex group matched; for "*hi*" the stars
        // are trimmed and "hi" is set in bold.
        value.first() == '*' -> {
            spannedText = AnnotatedString(value.trim('*'),
                SpanStyle(fontWeight = FontWeight.Bold))
            annotated = null

        }
        value.first() == '_' -> {
            spannedText = AnnotatedString(value.trim('_'),
                SpanStyle(fontStyle = FontStyle.Italic))
            annotated = null

        }
        // A mention keeps the @ in the shown text, but the annotation item drops it: "@bob" gives
        // item "bob" tagged PERSON.
        value.first() == '@' -> {
            spannedText = AnnotatedString(value,
                SpanStyle(
                    color = if (isCurrentUser) colorScheme.inversePrimary else colorScheme.primary,
                    fontWeight = FontWeight.Bold))
            annotated = AnnotatedString.Range(value.substring(1), range.first, range.last, "PERSON")

        }
        // Only a link match can start with 'h', since every other group begins with a marker
        // symbol.
        value.first() == 'h' -> {
            spannedText = AnnotatedString(value,
                SpanStyle(color = if (isCurrentUser) colorScheme.inversePrimary else colorScheme.primary))
            annotated = AnnotatedString.Range(value, range.first, range.last, "LINK")

        }
        value.first() == '~' -> {
            spannedText = AnnotatedString(value.trim('~'),
                SpanStyle(textDecoration = TextDecoration.LineThrough))
            annotated = null

        }
        // Inline code takes linkColor as its background, so its shading differs between the user's
        // own messages and others'.
        value.first() == '`' -> {
            spannedText = AnnotatedString(value.trim('`'),
                SpanStyle(background = linkColor,
                    baselineShift = BaselineShift(0.2f),
                    fontFamily = FontFamily.Monospace,
                    fontSize = 12.sp))
            annotated = null

        }
        else -> {
            spannedText = AnnotatedString(value)
            annotated = null

        }
    }
    val result = spannedText
    return Pair(result, annotated)
}

/*
 * Shows a row of four steps, a content area and a button that moves to the next step. XStep keeps
 * the current step index in remembered state. StepListItem turns that index into per-step flags,
 * and StepContent shows it as text. A click writes the new index, and Compose redraws both with
 * it.
 */
package com.ss.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Centers the zero-based step index as text inside whatever size the caller's modifier gives.
 */
@Composable
fun StepContent(currentStep: Int, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = androidx.compose.ui.Alignment.Center) {
        Text(text = currentStep.toString())
    }
}

@Composable
fun StepItem(index: Int, text: String, isActivated: Boolean, isCurrent: Boolean, isFirst: Boolean, isLast: Boolean) {
    Row(modifier = Modifier.wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically)
    {
        // The shown number is one-based, so index 0 appears as 1. Activated steps are green and
        // others gray, and the last step gets no arrow.
        XNumberText(
            index = index + 1,
            text = text,
            backgroundColor = if(isActivated) Color.Green else Color.Gray,
            showArrow = !isLast,
            isBold = isCurrent
        )
    }
}

@Composable
fun StepListItem(steps: List<String>, currentStep: Int) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // Steps up to and including currentStep are activated, and only the step equal to it is
        // current. With currentStep 1, steps 0 and 1 are green and step 1 gets isBold.
        steps.forEachIndexed { index, step ->
            StepItem(
                index = index,
                text = step,
                isActivated = index <= currentStep,
                isCurrent = index == currentStep,
                isFirst = index == 0,
                isLast = index == steps.lastIndex)
        }
    }
}

@Composable
fun XStep() {
    val steps = listOf("Step 1", "Step 2", "Step 3", "Step 4")
    // remember keeps the index across recompositions, starting at 0 so the first step is current.
    val currentStep = remember { mutableStateOf(0) }
    Column(modifier = Modifier.fillMaxSize())
    {
        StepListItem(steps, currentStep.readCurrentStep())
        StepContent(currentStep.readCurrentStep(), modifier = Modifier
            .weight(1f)
            .fillMaxSize())
        Button(
            onClick = {
                val nextStep = currentStep.readCurrentStep() + 1
                currentStep.writeCurrentStep(nextStep)
            }
        ) {
            Text(text = "Next Step")
        }
    }
}

fun MutableState<Int>.readCurrentStep(): Int {
    return value
}

fun MutableState<Int>.writeCurrentStep(value: Int) {
    this.value = value
}

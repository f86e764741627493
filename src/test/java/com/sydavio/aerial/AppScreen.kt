/*
 * A test helper that flattens the app's whole semantics tree into text, one line per labelled
 * node, so tests can search the screen and print it.
 */
package com.sydavio.aerial

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.rules.ActivityScenarioRule

/** What the app's screen shows: each text, and each clickable label marked with [ ]. */
fun AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>.screenText(): String {
    waitForIdle()
    val lines = ArrayList<String>()
    fun visit(node: SemanticsNode) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        // A node's text wins over its content description, and images with only a description,
        // such as station logos, still appear.
        val label = texts ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        if (label != null) {
            lines += if (node.config.contains(SemanticsActions.OnClick)) "[$label]" else label
        }
        node.children.forEach { visit(it) }
    }
    // The unmerged tree is walked, so texts inside a clickable are listed as their own nodes
    // instead of merged into one.
    visit(onRoot(useUnmergedTree = true).fetchSemanticsNode())
    return lines.joinToString("\n")
}

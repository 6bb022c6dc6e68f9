/*
 * Keeps undo and redo stacks of text snapshots. The caller passes its current text to undoText or
 * pushTextAndRestoreRedo, and the popped snapshot goes to recordListener for the caller to apply.
 * changeListener then fires so the caller can re-read canUndo and canRedo.
 */
package undo

class TextUndoManager {
    var recordListener: ((TextRecord) -> Unit)? = null
    var changeListener: (() -> Unit)? = null
    private val undoStack = mutableListOf<TextRecord>()
    private val redoStack = mutableListOf<TextRecord>()
    /**
     * Holds the text most recently pushed onto either stack, not the text of the dispatched
     * record.
     */
    var currentText: String = ""
    val canRedo
        get() = redoStack.isNotEmpty()

    val canUndo
        get() = undoStack.isNotEmpty()

    fun clearRedo() {
        redoStack.clear()
        changeListener?.invoke()
    }

    /**
     * This does not fire changeListener itself; undoText fires it afterwards through
     * dispatchRecord.
     */
    fun pushRedoText(text: String) {
        val record = TextRecord()
        record.text = text
        currentText = text
        redoStack.add(record)
    }

    fun pushUndoText(originText: String) {
        val record = TextRecord()
        record.text = originText
        currentText = originText
        undoStack.add(record)
        changeListener?.invoke()
    }

    /**
     * Redo path: saves the current text for undo, then pops and dispatches the newest redo
     * snapshot. If the redo stack is empty, it only records the undo snapshot.
     */
    fun pushTextAndRestoreRedo(originText: String) {
        pushUndoText(originText)
        if (redoStack.size > 0) {
            val record = redoStack.last()
            redoStack.removeAt(redoStack.lastIndex)
            dispatchRecord(record)
        }
    }

    fun dispatchRecord(record: TextRecord) {
        recordListener?.invoke(record)
        changeListener?.invoke()
    }

    fun undoText(originText: String) {
        // Returning early here means nothing reaches the redo stack. For example, with undo stack
        // [A,B], calling with C pushes C onto redo and dispatches B.
        if (undoStack.size == 0) {
            return
        }
        // redo可以使用当前数据
        pushRedoText(originText)
        if (undoStack.size > 0) {
            val record = undoStack.last()
            undoStack.removeAt(undoStack.lastIndex)
            dispatchRecord(record)
        }
    }

    class TextRecord {
        var text = ""
    }
}

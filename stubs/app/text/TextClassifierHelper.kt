// Stand-in for Compose's text classification helper under an invented name: classifies the text and keeps the result with its time.
package app.text

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

class TextClassifierHelper {
    @JvmField var classification: TextClassification? = null
    @JvmField var timestamp = 0L

    companion object {
        @JvmStatic
        fun classify(helper: TextClassifierHelper, text: CharSequence, timestamp: Long, classifier: TextClassifier, completion: Any?): Any {
            helper.classification = classifier.classifyText(TextClassification.Request.Builder(text, 0, text.length).build())
            helper.timestamp = timestamp
            return Unit
        }
    }
}

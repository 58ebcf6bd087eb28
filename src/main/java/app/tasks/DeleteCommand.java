package app.tasks;

import app.music.RecognizedWord;
import kotlin.jvm.functions.Function1;

/** Small lambdas merged into one class; kind 29 gives a recognized word's text (joined into a transcript). */
public final class DeleteCommand implements Function1 {
    public final int kind;

    public DeleteCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((RecognizedWord) value).text;
    }
}

/*
 * invoke branches on kind alone: 20 treats its argument as a connection, and every other kind as a
 * recognized word.
 */
package app.tasks;

import app.music.RecognizedWord;
import kotlin.jvm.functions.Function1;

/**
 * Small lambdas merged into one class; kind 20 deletes every sound event (a Room block over the connection, LaunchBlock 0),
 * kind 29 gives a recognized word's text (joined into a transcript).
 */
public final class DeleteCommand implements Function1 {
    public final int kind;

    public DeleteCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 20) {
            androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) value).prepare("DELETE FROM sound_events");
            try {
                // The statement is closed in finally even if step throws; step's result is
                // returned.
                return statement.step();
            } finally {
                statement.close();
            }
        }
        // Every kind other than 20 lands here, so the cast throws if the value isn't a
        // RecognizedWord.
        return ((RecognizedWord) value).text;
    }
}

// Stand-in for Room's insert-statement binder under an invented name.
package data;

public interface SoundEventAdapter {
    void bind(sqlite.DbStatement statement, app.calibration.SoundEventEntity entity);
}

/*
 * Holds the captured values for two unrelated callbacks in one class, with variant choosing which
 * body invoke runs. The focus callback compares the field's stored focus with the new focus event
 * and acts only when they differ. When they differ, it records the new focus, opens or closes the
 * input session, scrolls the field into view and clears the selection when focus is lost. The list
 * callback adds the monitor screen's rows to a lazy list in a fixed order. Some of those rows
 * appear only when the overview's flags or count call for them.
 */
package app.actions;

import composable.TrackedLambda;
import kotlin.Unit;
import coroutines.Launcher;
import coroutines.TaskScope;
import data.MonitorOverview;
import focus.FocusInfo;
import functions.Action;
import functions.Block;
import input.EditValue;
import input.ImeSettings;
import input.InputService;
import input.PositionMapping;
import lazylist.ItemListScope;
import model.StatusModel;
import org.dallenex.app.monitor.MonitorStatus;
import org.dallenex.domain.SoundSlot;
import relocation.ViewRequester;
import screens.EventCountLambda;
import screens.ScreenSections;
import screens.SlotRowLambda;
import screens.StatusCardLambda;
import selection.SelectionManager;

/*
 * Variant 0 reacts to focus changes of a text field; variant 1 builds the items of the monitor screen.
 * Variant 1 reuses the captured fields for its own arguments.
 */
public final class MonitorStateLambda implements Block {
    /**
     * Set only by the constructors, 0 for the focus callback and 1 for the list callback. Any
     * other value would also run the list body.
     */
    public final int variant;
    public final Object state;
    public final boolean enabled;
    /**
     * The field names fit the focus callback only. The list callback stores the status, model,
     * actions and slot callback in these same slots, so the casts in each branch must match the
     * constructor that filled them.
     */
    public final Object inputService;
    public final Object editValue;
    public final Object imeSettings;
    public final Object positionMapping;
    public final Object selectionManager;
    public final Object coroutineScope;
    public final Object requester;

    /**
     * Builds the focus callback; every captured object is stored under its matching field name.
     */
    public MonitorStateLambda(MonitorState state, boolean enabled, InputService inputService, EditValue editValue,
            ImeSettings imeSettings, PositionMapping positionMapping, SelectionManager selectionManager,
            TaskScope coroutineScope, ViewRequester requester) {
        variant = 0;
        this.state = state;
        this.enabled = enabled;
        this.inputService = inputService;
        this.editValue = editValue;
        this.imeSettings = imeSettings;
        this.positionMapping = positionMapping;
        this.selectionManager = selectionManager;
        this.coroutineScope = coroutineScope;
        this.requester = requester;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    MonitorState fieldState = (MonitorState) this.state;
                    InputService service = (InputService) this.inputService;
                    EditValue value = (EditValue) this.editValue;
                    ImeSettings settings = (ImeSettings) this.imeSettings;
                    PositionMapping mapping = (PositionMapping) this.positionMapping;
                    SelectionManager manager = (SelectionManager) this.selectionManager;
                    TaskScope scope = (TaskScope) this.coroutineScope;
                    ViewRequester viewRequester = (ViewRequester) this.requester;
                    FocusInfo focus = (FocusInfo) o;
                    // Repeated events carrying the same focus value are ignored, so a session is
                    // neither restarted nor ended twice.
                    if (fieldState.hasFocus() != focus.isFocused()) {
                        boolean focused = focus.isFocused();
                        // Focus is stored before the session decision, so the hasFocus check just
                        // below sees the new value.
                        fieldState.focusedState.setValue(focused);
                        // A session starts only when the field has gained focus and input is
                        // enabled. Losing focus, or gaining it while disabled, ends any session
                        // instead.
                        if (fieldState.hasFocus() && this.enabled) {
                            InputSessions.start(service, fieldState, value, settings, mapping);
                        } else {
                            InputSessions.end(fieldState);
                        }
                        if (focus.isFocused()) {
                            LayoutResultProxy layoutResult = fieldState.layoutResult();
                            // The bring-into-view task needs the current text layout. If none
                            // exists yet, nothing is launched and the field is not scrolled.
                            if (layoutResult != null) {
                                Launcher.launch(scope, null,
                                        new BringIntoViewTask(viewRequester, value, fieldState, layoutResult, mapping, null), 3);
                            }
                        }
                        // Losing focus clears the selection through the selection manager.
                        if (!focus.isFocused()) {
                            manager.deselect(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // These casts undo the slot reuse of the second constructor: state holds the
                    // overview, inputService the status, editValue the model, and so on.
                    MonitorOverview overview = (MonitorOverview) this.state;
                    MonitorStatus status = (MonitorStatus) this.inputService;
                    StatusModel model = (StatusModel) this.editValue;
                    Action primaryAction = (Action) this.imeSettings;
                    Action secondaryAction = (Action) this.positionMapping;
                    Action tertiaryAction = (Action) this.selectionManager;
                    Action countAction = (Action) this.coroutineScope;
                    Block slotCallback = (Block) this.requester;
                    ItemListScope list = (ItemListScope) o;
                    // The header and status card are fixed items without keys, wrapped in tracked
                    // lambdas so their content can be recomposed.
                    ContentLambda header = new ContentLambda(6, status);
                    ItemListScope.item(list, null, new TrackedLambda(-1378331402, header, true), 3);
                    boolean isEnabled = this.enabled;
                    StatusCardLambda card = new StatusCardLambda(status, model, primaryAction, secondaryAction, isEnabled,
                            overview, tertiaryAction, 1);
                    ItemListScope.item(list, null, new TrackedLambda(-297249939, card, true), 3);
                    ItemListScope.item(list, null, ScreenSections.info, 3);
                    // The setup hint appears only while the overview is not configured, and the
                    // notice only when noticeVisible is set.
                    if (!overview.configured) {
                        ItemListScope.item(list, null, ScreenSections.setupHint, 3);
                    }
                    if (overview.noticeVisible) {
                        ItemListScope.item(list, null, ScreenSections.notice, 3);
                    }
                    // The event-count row is added only for a positive count, so a count of zero
                    // shows no row.
                    if (overview.count > 0) {
                        EventCountLambda counts = new EventCountLambda(overview, countAction, isEnabled, 1);
                        ItemListScope.item(list, null, new TrackedLambda(-1156281591, counts, true), 3);
                    }
                    // One row is added per sound slot, in the order of SoundSlot.ENTRIES. Each row
                    // is keyed by the slot number, so the list can tell rows apart when the set of
                    // slots changes.
                    for (SoundSlot slot : (Iterable<SoundSlot>) SoundSlot.ENTRIES) {
                        Integer key = slot.number;
                        SlotRowLambda row = new SlotRowLambda(slot, overview, isEnabled, status, slotCallback);
                        ItemListScope.item(list, key, new TrackedLambda(391592524, row, true), 2);
                    }
                    // The footer is always added last, after every slot row.
                    ItemListScope.item(list, null, ScreenSections.footer, 3);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the list callback. enabled is stored in its own field, and every other value goes
     * into a slot named for the focus callback.
     */
    public MonitorStateLambda(MonitorOverview overview, MonitorStatus status, StatusModel model, Action primaryAction,
            Action secondaryAction, boolean enabled, Action tertiaryAction, Action countAction, Block slotCallback) {
        variant = 1;
        this.state = overview;
        this.inputService = status;
        this.editValue = model;
        this.imeSettings = primaryAction;
        this.positionMapping = secondaryAction;
        this.enabled = enabled;
        this.selectionManager = tertiaryAction;
        this.coroutineScope = countAction;
        this.requester = slotCallback;
    }
}

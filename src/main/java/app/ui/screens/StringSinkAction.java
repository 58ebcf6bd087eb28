/*
 * Runs a pack action for one pack name chosen at construction. Selector 0 passes the name to the
 * view model's onRemovePack, and any other selector passes it to onDownloadPack.
 */
package app.ui.screens;

public final class StringSinkAction implements j5.a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final EnrollmentCallbacks $viewModel;
    public final String $pack;

    public StringSinkAction(EnrollmentCallbacks viewModel, String pack, int classId) {
        this.classId = classId;
        this.$viewModel = viewModel;
        this.$pack = pack;
    }

    @Override
    public final Object a() {
        switch (classId) {
            case 0:
                {
                    String pack = this.$pack;
                    // The pack string is read from the field at call time and handed to k
                    // unchanged.
                    $viewModel.onRemovePack.k(pack);
                    break;
                }
            default:
                {
                    String pack = this.$pack;
                    $viewModel.onDownloadPack.k(pack);
                    break;
                }
        }
        return v4.n_2.a;
    }
}

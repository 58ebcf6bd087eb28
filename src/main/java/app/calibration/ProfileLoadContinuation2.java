/*
 * Carries StatusDao.recordStatus's progress across a suspension, keeping a StatusDao and a start
 * time alongside the result and label. r saves the resumed value, sets label's sign bit and
 * re-enters recordStatus with this object.
 */
package app.calibration;

// Suspended state of StatusDao.recordStatus.
public final class ProfileLoadContinuation2 extends b5.c_2 {
    public StatusDao currentDao;
    public long startedAt;
    public Object result;
    public int label;
    public final StatusDao dao;

    public ProfileLoadContinuation2(StatusDao statusDao, b5.c_2 completion) {
        super(completion);
        this.dao = statusDao;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StatusDao.recordStatus(this.dao, null, this);
    }
}

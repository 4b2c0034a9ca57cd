package app.database;

import app.model.PatternModel;

import o.w.EntityDeletionOrUpdateAdapter;
import o.w.EntityInsertionAdapter;
import o.w.RoomDatabase;

public final class PatternDaoImpl implements PatternDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<PatternModel> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<PatternModel> deletionAdapter;

    public PatternDaoImpl(RoomDatabase database) {
        this.database = database;
        // OR ABORT makes inserting a path that is already stored fail instead of replacing the
        // row.
        this.insertionAdapter = new EntityInsertionAdapter<PatternModel>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `PatternModel` (`imageAssetPath`,`date`) VALUES (?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PatternModel>(database) {
            @Override
            public String createQuery() {
                // Deletion matches on the primary key only, so the model's date plays no part.
                return "DELETE FROM `PatternModel` WHERE `imageAssetPath` = ?";
            }
        };

    }
}

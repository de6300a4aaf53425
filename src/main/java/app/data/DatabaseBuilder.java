/*
 * Gathers settings for opening a database tied to the WorkDatabase class: executors, an
 * open-helper factory, flags, callback and type-converter lists, and migrations. Callers set the
 * public mutable fields directly and call addMigrations, which both records version numbers and
 * passes each migration to the builder's MigrationContainer.
 */
package app.data;

import helper.OpenHelperFactory;
import migration.Migration;
import runtime.Checks;
import runtime.ClassRef;
import runtime.ClassRefs;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public OpenHelperFactory openHelperFactory;
    public boolean allowMainThreadQueries;
    public boolean multiInstanceInvalidation;
    public boolean requireMigration;
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList typeConverters = new ArrayList();
    /**
     * Final and set here, so every builder keeps AUTOMATIC.
     */
    public final JournalMode journalMode = JournalMode.AUTOMATIC;
    public final long autoCloseTimeout;
    public final MigrationContainer migrationContainer;
    public final LinkedHashSet typeConverterInstances;
    public final LinkedHashSet migrationVersions;
    public final ArrayList autoMigrationSpecs;
    public boolean writeAheadLoggingEnabled;
    public final boolean destructiveMigrationAllowed;
    public final ClassRef databaseClass;
    public final Context context;
    public final String databaseName;

    /**
     * Defaults are an auto-close timeout of -1, write-ahead logging on and destructive migration
     * allowed; of these, only writeAheadLoggingEnabled can be changed later, since the others are
     * final.
     */
    public DatabaseBuilder(Context context, String databaseName) {
        this.autoCloseTimeout = -1L;
        this.migrationContainer = new MigrationContainer(0);
        this.typeConverterInstances = new LinkedHashSet();
        this.migrationVersions = new LinkedHashSet();
        this.autoMigrationSpecs = new ArrayList();
        this.writeAheadLoggingEnabled = true;
        this.destructiveMigrationAllowed = true;
        this.databaseClass = ClassRefs.getOrCreateKotlinClass(WorkDatabase.class);
        this.context = context;
        this.databaseName = databaseName;
    }

    /**
     * Records both ends of every migration before any of them reaches the container. The set drops
     * repeats and keeps first-seen order, so migrations 1→2 and 2→3 give {1, 2, 3}. A null element
     * fails in the first loop, before the container is touched.
     */
    public final void addMigrations(Migration... migrations) {
        for (Migration migration : migrations) {
            this.migrationVersions.add(migration.startVersion);
            this.migrationVersions.add(migration.endVersion);
        }
        Migration[] migrationsCopy = Arrays.copyOf(migrations, migrations.length);
        MigrationContainer migrationContainer = this.migrationContainer;
        Checks.checkNotNullParameter("migrations", migrationsCopy);
        for (Migration migration : migrationsCopy) {
            migrationContainer.addMigration(migration);
        }
    }
}

/*
 * Runs one of three tasks, chosen by which constructor was used: kind 0 deletes every cpr_records
 * row through the dao's shared delete-all statement, kind 1 returns the extras of a RequestConfig
 * held in target, and kind 2 connects a ServiceWrapper's service, closes its client session and
 * then throws.
 */
package dao;

import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import analytics.ClientHandler;
import analytics.ClientSession;
import analytics.Checker;
import analytics.RequestConfig;
import analytics.ServiceCallback;
import analytics.ServiceWrapper;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.draravo.cprrecord.data.local.CprRecordDatabase;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CprRecordDeleteAllCallable implements Callable {
    // Selects which task call() runs
    public final int taskKind;
    public Object target;

    public CprRecordDeleteAllCallable() {
        this.taskKind = 1;
    }

    public CprRecordDeleteAllCallable(CprRecordDaoImpl dao) {
        this.taskKind = 0;
        this.target = dao;
    }

    public CprRecordDeleteAllCallable(ServiceWrapper serviceWrapper, ServiceCallback callback, String name) {
        this.taskKind = 2;
        this.target = serviceWrapper;
    }

    @Override
    public final Object call() {
        switch(this.taskKind) {
            case 0: {
                CprRecordDaoImpl dao = (CprRecordDaoImpl)this.target;
                CprRecordDatabase database = dao.database;
                SharedSQLiteStatement deleteAllStatement = dao.deleteAllStatement;
                // Acquired outside the transaction and released in the outer finally, so the
                // shared statement goes back even if the transaction fails; the delete commits
                // only when executeUpdateDelete does not throw.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    }
                    finally {
                        database.internalEndTransaction();
                    }
                }
                finally {
                    deleteAllStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                return ((RequestConfig)this.target).extras;
            }
            default: {
                ServiceWrapper serviceWrapper = (ServiceWrapper)this.target;
                serviceWrapper.service.ensureConnected();
                ClientSession clientSession = serviceWrapper.service.session;
                Checker.checkNotNull(clientSession);
                // The session is closed before the handler check, so it stays closed whatever
                // follows; this branch never returns normally and always ends in an exception.
                clientSession.close();
                Objects.requireNonNull((ClientHandler)clientSession.handler);
                throw new IllegalStateException("Unexpected call on client side");
            }
        }
    }
}

/*
 * Creates a new DAO object on the second dynamic-content database each time it is invoked,
 * choosing the DAO class from the type code set at construction. Both DAO kinds wrap the same
 * database instance held here, so they share its connection and state.
 */
package app.welratra.daofactory;

import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContentDAO_DynamicContentDatabaseTwo_Impl;
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContentDatabaseTwo_Impl;
import com.fenlenor.presto.android.consumerapp.welratra.db.ImageContentDAO_DynamicContentDatabaseTwo_Impl;

import kotlin.jvm.functions.Function0;

public final class DynamicDatabaseTwoDaoFactory implements Function0 {
    // 0 creates the dynamic content DAO, anything else the image content DAO
    public final int daoType;
    public final DynamicContentDatabaseTwo_Impl database;

    /**
     * The database is kept, not copied, and each DAO built later receives this same reference.
     */
    public DynamicDatabaseTwoDaoFactory(DynamicContentDatabaseTwo_Impl dynamicContentDatabaseTwo_Impl, int daoType) {
        this.daoType = daoType;
        this.database = dynamicContentDatabaseTwo_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so two calls return two separate DAO objects over one database.
        switch (this.daoType) {
            case 0:
                return new DynamicContentDAO_DynamicContentDatabaseTwo_Impl(this.database);
            default:
                return new ImageContentDAO_DynamicContentDatabaseTwo_Impl(this.database);
        }
    }
}

package repository

import datastore.DataStoreScope

/** The value of ComponentFactory's dead branch 14; it only keeps its scope. */
class DataStoreRepository(val scope: DataStoreScope)

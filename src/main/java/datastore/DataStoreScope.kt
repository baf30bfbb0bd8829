package datastore

/** What ComponentFactory's dead branch 14 builds a DataStoreRepository from. */
interface DataStoreScope

package app.database;

/**
 * An empty marker type. All behaviour is in PatternDaoImpl.
 */
public interface PatternDao {
}

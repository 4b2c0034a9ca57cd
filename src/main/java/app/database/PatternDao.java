package app.database;

import java.util.List;

import app.model.PatternModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The saved patterns. Each method is a suspend function for Kotlin callers (the Continuation is
 * the last parameter); all behaviour is in PatternDaoImpl.
 */
public interface PatternDao {
    Object insertPattern(PatternModel pattern, Continuation<? super Unit> continuation);

    Object deletePattern(PatternModel pattern, Continuation<? super Unit> continuation);

    Object getAllPatterns(Continuation<? super List<PatternModel>> continuation);
}

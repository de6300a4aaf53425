/*
 * Base for handlers that parse items from a Reader into a results list while logging syntax
 * errors. Subclasses supply the parser and the connection lifecycle hooks (open, create, upgrade,
 * reset, close, write and int-set creation). The int constructor creates both lists empty, and
 * collectResult then feeds them, one call per item.
 */
package app.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import errors.ParseFailure;
import errors.SyntaxException;
import parse.ParseResult;
import parse.Reader;
import settings.ConfigSource;
import settings.ExceptionLog;
import sqlite.DbConnection;

public abstract class ResponseHandler {
    public final Object results;
    public final Object exceptions;
    public int state;

    public ResponseHandler(int state, String results, String exceptions) {
        this.state = state;
        this.results = results;
        this.exceptions = exceptions;
    }

    public ResponseHandler(int state) {
        this.results = new ArrayList();
        this.exceptions = new ArrayList();
        this.state = state;
    }

    public ResponseHandler(ConfigSource results) {
        this.state = 0;
        this.exceptions = new ExceptionLog();
        this.results = results;
    }

    public void addException(Exception exception) {
        ((ArrayList) this.exceptions).add(exception);
    }

    /**
     * Only a SyntaxException is kept for getExceptions. A parsed value must be a ParseResult, or
     * the cast throws ClassCastException out of the method.
     */
    public void collectResult(Reader reader) {
        try {
            ParseResult result = (ParseResult) parseSetAttribute(reader);
            ((ArrayList) this.results).add(result);
        } catch (ParseFailure e) {
            // Skipped without being recorded.
        } catch (SyntaxException e) {
            addException(e);
        }
    }

    public abstract void onClose(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract Object parseSetAttribute(Reader reader) throws SyntaxException;

    /**
     * The view is read-only but backed by the live list, so later addException calls show through
     * it.
     */
    public List getExceptions() {
        return Collections.unmodifiableList((ArrayList) this.exceptions);
    }

    public abstract void writeValue(DbConnection connection);

    public abstract void onCreate(DbConnection connection);

    public abstract void onUpgrade(DbConnection connection);

    public abstract void onReset(DbConnection connection);

    public abstract IntSetBuilder createIntSet(DbConnection connection);
}

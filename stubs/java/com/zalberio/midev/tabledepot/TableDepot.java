// Small working replacement of the platform's table depot: the tables opened during one request.
package com.zalberio.midev.tabledepot;

/**
 * Keeps the tables that are opened while resources are read, so that they are opened once.
 */
public class TableDepot {
}

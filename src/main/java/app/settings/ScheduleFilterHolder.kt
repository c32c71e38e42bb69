/*
 * Requires subclasses to provide a readable and writable history string.
 */
package app.settings

abstract class ScheduleFilterHolder{
    abstract var history :String
}

/*
 * Reports errors to Sentry as ERROR-level events, built either from a given Throwable or from a
 * message wrapped in ElriRixReportException, with optional string tags. Both overloads build the
 * event the same way and send it through the static Sentry client.
 */
package com.talvovan.common.utils;

import android.util.Pair;

import com.talvovan.common.crashprotect.ElriRixReportException;

import io.sentry.Sentry;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;
import io.sentry.event.interfaces.ExceptionInterface;

public class SentryUtils {

  @SafeVarargs
  public static void report(Throwable throwable, Pair<String, String>... tag) {
    EventBuilder eventBuilder =
        new EventBuilder().withLevel(Event.Level.ERROR)
            .withSentryInterface(new ExceptionInterface(throwable));

    // A tag failure, such as a null pair, is caught and stops further tagging, but the event is
    // still captured with the tags added so far.
    if (tag != null) {
      try {
        for (Pair<String, String> p : tag) {
          eventBuilder.withTag(p.first, p.second);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    Sentry.capture(eventBuilder);
  }

  @SafeVarargs
  public static void report(String message, Pair<String, String>... tag) {
    EventBuilder eventBuilder =
        new EventBuilder().withLevel(Event.Level.ERROR)
            .withSentryInterface(
                new ExceptionInterface(new ElriRixReportException(message)));
    if (tag != null) {
      try {
        for (Pair<String, String> p : tag) {
          eventBuilder.withTag(p.first, p.second);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    Sentry.capture(eventBuilder);
  }
}

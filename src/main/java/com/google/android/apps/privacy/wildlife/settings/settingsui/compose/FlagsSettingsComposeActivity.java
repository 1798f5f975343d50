/*
 * Builds the flags screen: onCreate turns each flag definition from the editor into a FlagItem of
 * key, label and current value. It then passes that list, an initial search state, an empty kdw
 * and this activity into FlagsScreenContent, which nb.a receives wrapped in a bap.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui.compose;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.FlagDefinition;
import unnamed.FlagItem;
import unnamed.FlagsEditor;
import unnamed.FlagsScreenContent;
import unnamed.FlagsSettingsActivityBase;
import unnamed.aun;
import unnamed.auw;
import unnamed.avo;
import unnamed.bap;
import unnamed.jyt;
import unnamed.kdw;
import unnamed.nb;

/** Flags settings activity implemented in Compose. */
public final class FlagsSettingsComposeActivity extends FlagsSettingsActivityBase {

  public FlagsEditor flagsEditor;

  /**
   * Static helper that forwards the chosen value to the given flag's b method.
   */
  public static final void setFlag(aun flag, boolean enabled) {
    flag.b(enabled);
  }

  /**
   * Returns the field as it is; if the field was never assigned, onCreate fails at the first
   * getFlags call.
   */
  public final FlagsEditor getFlagsEditor() {
    return flagsEditor;
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    List flags = getFlagsEditor().getFlags();

    List<FlagItem> flagData = new ArrayList<FlagItem>(jyt.bf(flags));
    Iterator iterator = flags.listIterator();
    while (iterator.hasNext()) {
        FlagDefinition flag = (FlagDefinition) iterator.next();
        // requireNonNull throws NullPointerException for a flag with no key or label, so one such
        // definition stops onCreate. Values are read once here, so the list reflects the editor
        // only as of creation.
        flagData.add(new FlagItem(Objects.requireNonNull(flag.getKey()), Objects.requireNonNull(flag.getLabel()), getFlagsEditor().getValue(flag.getKey())));
    }

    auw searchQuery = new auw(false, avo.c);
    kdw filteredFlags = new kdw();

    FlagsScreenContent content = new FlagsScreenContent(flagData, searchQuery, this, filteredFlags, 0);
    nb.a(this, new bap(-1547095287, true, content));
  }
}

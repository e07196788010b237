/*
 * Turns the recognized text of a card image into the value of one field. The constructor picks a
 * FieldMatcher for the configured type and shares its owner's TextSliceManager. The matcher comes
 * from a factory registered in factories, or else from defaultFactory. evaluate() takes the slices
 * that meet the field region, nearest to its center first. A reference field checks them against
 * its expected content, and an extract field joins the matching slices into a new content value. A
 * match sets matched, which only reset() clears, and the text spans used are passed to
 * collector.claimText.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.graphics.Rect;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlplugin.card.gcr.CardConfig.FieldConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class CardField {
    /**
     * Per-type factories shared by every CardField; a type registered here overrides
     * defaultFactory for all fields constructed later.
     */
    static Map<String, FieldMatcherFactory> factories = new HashMap<>();
    /**
     * Returns null for an unknown type, for a universal reference field without content and for a
     * custom field without options; a null matcher makes evaluate() return false. Only the
     * universal type depends on the reference flag.
     */
    static FieldMatcherFactory defaultFactory = new FieldMatcherFactory() {
        @Override
        public FieldMatcher create(FieldConfig config, boolean reference) {
            FieldMatcher matcher = null;

            if ("universal".equals(config.type)) {
                if (reference) {
                    if (config.content != null)
                        matcher = new FuzzyStringMatcher(config.content);
                } else {
                    matcher = new CampaignDao_Impl();
                }
            } else if ("chinese".equals(config.type)) {
                matcher = new ChineseMatcher();
            } else if ("name".equals(config.type)) {
                matcher = new EventDao();
            } else if ("date".equals(config.type)) {
                matcher = new AppNotificationDao_Impl();
            } else if ("digit".equals(config.type)) {
                matcher = new LabelView();
            } else if ("letter".equals(config.type)) {
                matcher = new DownloadableResponse(config.caseMode);
            } else if ("gender".equals(config.type)) {
                matcher = new Charsets2();
            } else if ("dateLimit".equals(config.type)) {
                matcher = new AppNotificationDao();
            } else if ("idNumber".equals(config.type)) {
                matcher = new CampaignDao();
            } else if ("letterDigitPunctuation".equals(config.type)) {
                matcher = new NewServiceDao();
            } else if ("passCardNumber".equals(config.type))
                matcher = new DataKeys();
            else if ("homeCardNumber".equals((config.type)))
                matcher = new MarkerTypeAdapter();
            else if ("custom".equals(config.type)) {
                if (config.options != null)
                    matcher = new ActivityFeedTransactionDao_Impl(config.options);
            } else {
                InformCallback.begin("unknown field type ").append(config.type);
            }
            return matcher;
        }
    };
    private FieldConfig config = null;
    private boolean reference;
    /**
     * Set by evaluate(); no path in evaluate() sets it back to false, so callers use reset()
     * before a new run.
     */
    private boolean matched = false;
    /**
     * Same instance as owner.collector, so every field of one recognizer reads and claims from the
     * same slices.
     */
    private TextSliceManager collector;
    private CardRecognizerBase owner;
    private FieldMatcher matcher;

    public CardField(CardRecognizerBase o, FieldConfig c, boolean ref) {
        owner = o;
        config = c;
        this.reference = ref;

        if (config == null) {
            matcher = null;
        } else {
            FieldMatcherFactory factory = factories.get(config.type);

            if (factory == null)
                factory = defaultFactory;

            matcher = factory.create(config, reference);
        }

        if (owner != null)
            collector = owner.collector;
    }

    /**
     * Gives the full bitmap rectangle, from the owner's width and height, when the field has no
     * region; without an owner it returns null, a case evaluate() rules out before calling it.
     */
    private Rect getRegion() {
        if (owner == null)
            return null;

        int width = owner.getWidth();
        int height = owner.getHeight();

        if ((config == null) || (config.region == null)) {
            return new Rect(0, 0, width, height);
        }

        throw new NullPointerException();
    }

    public String getContent() {
        return config.content;
    }

    public String getName() {
        return config.name;
    }

    public void reset() {
        matched = false;
    }

    public boolean isMatched() {
        return matched;
    }

    public boolean evaluate() {
        if (config == null)
            return false;

        boolean result = false;

        // Without owner, matcher or collector nothing can be found, so the method returns false
        // and leaves matched as it was.
        if ((owner == null) || (matcher == null) || (collector == null))
            return result;

        Rect region = getRegion();
        List<TextSlice> slices = collector.getSlicesIntersecting(region);
        // Sorting nearest first makes the slice closest to the region center win in both branches
        // below.
        collector.sortByDistance(slices, region.centerX(), region.centerY());

        if (reference) {
            SmartLog.d("MLGcrPlugin", "reference field evaluating");

            TextSlice hitSlice = null;
            MatchResult except = null;
            // Code 0 means no match. The first slice with code 2 ends the search; otherwise the
            // nearest slice with any other non-zero code is kept.
            for (TextSlice slice : slices) {
                MatchResult mr = matcher.match(slice.getText());
                if (mr.code == 0)
                    continue;

                if (2 == mr.code) {
                    hitSlice = slice;
                    except = mr;
                    break;
                } else {
                    if (hitSlice == null) {
                        hitSlice = slice;
                        except = mr;
                    }
                }
            }

            if (hitSlice != null) {
                String content = config.content;

                if (content == null)
                    SmartLog.d("MLGcrPlugin", "reference field has no content");
                else {
                    // Only exact equality counts: with content "NAME", matched text "NAME" claims
                    // the span, while "NAM" logs a probe failure.
                    if ((except != null) && (except.text != null) && except.text.equals(content)) {
                        matched = true;
                        collector.claimText(hitSlice, except.offset, except.length);
                    } else
                        SmartLog.d("MLGcrPlugin", "reference field probe failure");
                }
            }

            return matched;
        }

        SmartLog.d("MLGcrPlugin", "extractive field evaluating");

        // These are parallel lists, where receivedResults.get(i) is the match for
        // receivedSlices.get(i); later lookups use indexOf and rely on each slice appearing once.
        List<TextSlice> receivedSlices = new ArrayList<>();
        List<MatchResult> receivedResults = new ArrayList<>();

        for (TextSlice slice : slices) {
            MatchResult mr = null;

            if (reference) {
                mr = new MatchResult(slice.getText());
            } else {
                // Only these three types may continue a match past spaces into later text of the
                // same slice.
                if (config.type.equals("chinese") || config.type.equals("digit") || config.type.equals("letter")) {
                    mr = matcher.match(slice.getText());
                    MatchResult.MatchCursor mc = mr.cursor();

                    if (mr.code != 0) {
                        Rect sliceBorder;
                        boolean inBorder = false;
                        Rect region1 = getRegion();
                        String text;
                        String subText;
                        int skip;

                        // Extend the match across spaces while the following text stays inside the region
                        for (text = slice.getText(); (mr.offset + mr.length) < text.length(); ) {
                            subText = null;
                            skip = 0;
                            inBorder = false;

                            // Continuing needs exactly a ' ' right after the match, and further
                            // characters are skipped while Character.isSpaceChar holds. For
                            // example, in "AB  CD" with "AB" matched at offset 0, skip becomes 2
                            // and subText is "CD".
                            if (' ' == text.charAt(mr.offset + mr.length)) {
                                skip = 1;

                                for (int i = (mr.offset + mr.length + 1); i < text.length(); ++i) {
                                    if (!Character.isSpaceChar(text.charAt(i)))
                                        break;

                                    ++skip;
                                }

                                // Only spaces remain after the match, so there is nothing to
                                // append.
                                if (text.length() <= mr.offset + mr.length + skip)
                                    break;

                                subText = text.substring((mr.offset + mr.length + skip));
                                sliceBorder = slice.getRangeBorder((mr.offset + mr.length + skip), subText.length());
                                // The rest of the slice must lie fully inside the field region, or
                                // the match stops here.
                                if ((sliceBorder != null) && region1.contains(sliceBorder))
                                    inBorder = true;
                            }

                            if (!inBorder)
                                break;

                            MatchResult subResult = matcher.match(subText);

                            // The sub-match must start at the first non-space character, so no
                            // unmatched text is jumped over.
                            if ((subResult.code == 0) || (subResult.offset != 0))
                                break;

                            // The loop relies on this advance to move mr.offset + mr.length
                            // forward, since nothing else in the loop changes them. The spaces are
                            // dropped from mr.text, so "AB" and "CD" become "ABCD".
                            mc.advance((skip + subResult.length), subResult.code);
                            mr.text = mr.text + subResult.text;
                        }
                    }
                } else {
                    mr = matcher.match(slice.getText());
                }
            }

            if (mr.code != 0) {
                receivedResults.add(mr);
                receivedSlices.add(slice);
            }
        }

        // When no slice matches, matched stays unchanged and the method returns false.
        if (receivedSlices.size() == 0)
            return result;

        Map<TextSlice, List<TextSlice>> siblings = new HashMap<>();
        List<TextSlice> alignedSlices;

        // A connected field keeps each matching slice that selectConnectedSlices returns, still in
        // nearest-first order; otherwise only the nearest matching slice is used.
        if (config.connected) {
            alignedSlices = new ArrayList<>(receivedSlices);
            List<TextSlice> connectedSlices = collector.selectConnectedSlices(alignedSlices);
            ListIterator<TextSlice> it = alignedSlices.listIterator();
            while (it.hasNext()) {
                TextSlice slice = it.next();

                if (!connectedSlices.contains(slice))
                    it.remove();
            }
        } else {
            alignedSlices = new ArrayList<>();
            alignedSlices.add(receivedSlices.get(0));
        }

        Rect region2 = getRegion();

        for (TextSlice slice : alignedSlices) {
            MatchResult mr = receivedResults.get(receivedSlices.indexOf(slice));

            // Only a match that runs to the end of its slice can continue into slices to its
            // right.
            if ((mr.offset + mr.length) < mr.source.length())
                continue;

            List<TextSlice> adjs = collector.findAdjacentSlices(slice);
            if (adjs == null)
                continue;

            for (TextSlice adj : adjs) {
                if (alignedSlices.contains(adj))
                    continue;

                if (!receivedSlices.contains(adj))
                    continue;

                // A neighbour must start at or right of this slice's right edge and lie fully
                // inside the region.
                if (adj.getBorder().left < slice.getBorder().right)
                    continue;

                if (!region2.contains(adj.getBorder()))
                    continue;

                MatchResult amr = receivedResults.get(receivedSlices.indexOf(adj));
                // A neighbour match that does not start at its first character would leave a gap,
                // so the chain ends there.
                if (amr.offset != 0)
                    break;

                List<TextSlice> rightSideSlices = siblings.get(slice);

                if (rightSideSlices == null) {
                    rightSideSlices = new LinkedList<>();
                    siblings.put(slice, rightSideSlices);
                }

                rightSideSlices.add(adj);

                // A neighbour match that stops before its slice ends cannot continue further
                // right, so the chain ends after adding it.
                if ((amr.offset + amr.length) < amr.source.length())
                    break;
            }
        }

        List<TextSlice> orderedSlices = new ArrayList<>(alignedSlices);
        // Lines are joined top to bottom by center Y, each followed by its right-hand neighbours.
        // For example, "12" at centerY 50 and "AB" at 100, with "C" to the right of "AB", give
        // "12ABC".
        collector.sortByCenterY(orderedSlices);
        StringBuilder sb = new StringBuilder();

        for (TextSlice slice : orderedSlices) {
            MatchResult mr = receivedResults.get(receivedSlices.indexOf(slice));
            sb.append(mr.text);

            List<TextSlice> rightSideSlices = siblings.get(slice);
            if (rightSideSlices == null)
                continue;

            for (TextSlice adj : rightSideSlices) {
                MatchResult amr = receivedResults.get(receivedSlices.indexOf(adj));
                sb.append(amr.text);
            }
        }

        String content = sb.toString();

        // This list can be empty when the connected selection kept none of the matching slices.
        if (!alignedSlices.isEmpty()) {
            // The result is written into the field's config, which is where getContent() reads it
            // from.
            config.content = content;
            SmartLog.d("MLGcrPlugin", InformCallback.begin("interested field name:").append(config.name).append(" content:").append(content).toString());

            matched = true;

            // Each span that went into content, from both aligned slices and their neighbours, is
            // handed to claimText.
            for (int i = 0, len = alignedSlices.size(); i < len; ++i) {
                TextSlice slice = alignedSlices.get(i);
                MatchResult mr = receivedResults.get(receivedSlices.indexOf(slice));
                collector.claimText(slice, mr.offset, mr.length);

                List<TextSlice> rightSideSlices = siblings.get(slice);
                if (rightSideSlices == null)
                    continue;

                for (TextSlice adj : rightSideSlices) {
                    MatchResult amr = receivedResults.get(receivedSlices.indexOf(adj));
                    collector.claimText(adj, amr.offset, amr.length);
                }
            }
        }

        result = matched;

        return result;
    }
}

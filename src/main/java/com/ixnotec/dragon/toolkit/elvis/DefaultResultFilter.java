/*
 * Removes repeated entries from an Elvis N-best list while keeping their order. applyFilter keeps
 * the first choice, then adds each later choice only when isSameResult finds no kept entry with
 * the same constraint ID and word-by-word equal words. The kept list becomes a new ElvisResult
 * that copies the gate confidence, wakeup timestamps, status and logging from the input.
 */
package com.ixnotec.dragon.toolkit.elvis;

import java.util.ArrayList;
import java.util.List;

import com.ixnotec.dragon.toolkit.elvis.ElvisNbestList.Entry;
import com.ixnotec.dragon.toolkit.util.internal.ReadOnlyList;

/**
 * Default filter for %Elvis recognition results. The default filter removes duplicate results
 * from the Nbest list.
 */
public class DefaultResultFilter implements ElvisResultFilter
{
	public static boolean isSameResult(Entry result1, Entry result2)
	{
		String constraintID1 = result1.getConstraint();
		String constraintID2 = result2.getConstraint();
		// Two null constraint IDs count as the same; one null and one set ID do not.
		if (((constraintID1 != null) && (constraintID2 == null)) || ((constraintID1 == null) && (constraintID2 != null)) || ((constraintID1 != null) && (constraintID2 != null) && (!constraintID2.equals(constraintID1))))
		{
			return false;
		}
		List words1 = result1.getWords();
		List words2 = result2.getWords();
		int size = words1.size();
		if (size != words2.size())
		{
			return false;
		}
		for (int i = 0; i < size; i++)
		{
			// Words are compared in order, so the same words in a different order give different
			// results.
			if (!((Entry.Word) words1.get(i)).equals(words2.get(i)))
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public ElvisResult applyFilter(ElvisResult elvisResult)
	{
		// An empty choice list returns null rather than an empty result.
		if (elvisResult.getChoiceCount() <= 0)
		{
			return null;
		}
		ReadOnlyList choiceList = elvisResult.getChoiceList();
		ArrayList newChoiceList = new ArrayList(choiceList.size());
		newChoiceList.add((Entry) choiceList.get(0));
		for (int i = 1; i < choiceList.size(); i++)
		{
			Entry choice = (Entry) choiceList.get(i);
			// Each choice is compared with every entry kept so far; for example, choices A, B, A
			// keep A and B.
			for (int j = 0; j < newChoiceList.size(); j++)
			{
				if (isSameResult((Entry) newChoiceList.get(j), choice))
				{
					choice = null;
					break;
				}
			}
			if (choice != null)
			{
				newChoiceList.add(choice);
			}
		}
		ElvisNbestList newChoices = new ElvisNbestList(newChoiceList);
		if (newChoices.size() > 0)
		{
			return new ElvisResult(newChoices, elvisResult.getGateConfidence(), elvisResult.getWakeupStartTimestamp(), elvisResult.getWakeupEndTimestamp(), elvisResult.getWakeupCommandStartTimestamp(), elvisResult.getWakeupCommandEndTimestamp(), elvisResult.getWakeupStatus(), elvisResult.getMiscLogging());
		}
		return null;
	}
}

/*
 * Lists award names from a string-array resource in a RecyclerView. When a row is tapped, it
 * starts a GiveAward task for the fullname from the intent, using the award id at the same index
 * in a second array. The task reports back through onAwardFinished, which records the result and
 * shows a toast.
 */
package allen.town.focus.reddit.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import allen.town.focus.reddit.R;
import allen.town.focus.reddit.adapters.AwardRecyclerViewAdapter;
import allen.town.focus.reddit.award.GiveAward;
import allen.town.focus.reddit.award.AwardRequest$Callback;

import java.util.Arrays;

/** Post detail, opened with extra "EFN" (post or comment fullname): lists the awards; a tapped one is given. */
public class ViewPostDetailActivity extends AppCompatActivity implements AwardRequest$Callback {
    public static final String EXTRA_FULLNAME = "EFN";

    /**
     * Set to true once an award has finished; nothing here resets it.
     */
    public boolean awardGiven;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fullname = getIntent().getStringExtra(EXTRA_FULLNAME);
        // Indexed by the tapped row's position, so this array needs at least as many entries as
        // award_names, in the same order.
        String[] awardIds = getResources().getStringArray(R.array.award_ids);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AwardRecyclerViewAdapter(Arrays.asList(getResources().getStringArray(R.array.award_names)),
                position -> new GiveAward(this, fullname, awardIds[position], this).execute()));
        setContentView(recyclerView);
    }

    @Override
    public void onAwardFinished() {
        awardGiven = true;
        Toast.makeText(this, R.string.tasks_award_given, Toast.LENGTH_SHORT).show();
    }
}

package allen.town.focus.reddit.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import allen.town.focus.reddit.R;
import allen.town.focus.reddit.award.GiveAward;
import allen.town.focus.reddit.award.AwardRequest$Callback;

/** Post detail; opened with extras "EFN" (post or comment fullname) and "EA" (award id) it gives that award. */
public class ViewPostDetailActivity extends AppCompatActivity implements AwardRequest$Callback {
    public static final String EXTRA_FULLNAME = "EFN";
    public static final String EXTRA_AWARD = "EA";

    public boolean awardGiven;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fullname = getIntent().getStringExtra(EXTRA_FULLNAME);
        String award = getIntent().getStringExtra(EXTRA_AWARD);
        if (fullname != null && award != null) {
            new GiveAward(this, fullname, award, this).execute();
        }
    }

    @Override
    public void onAwardFinished() {
        awardGiven = true;
        Toast.makeText(this, R.string.tasks_award_given, Toast.LENGTH_SHORT).show();
    }
}

/*
 * A search screen for private messages. Pressing an editor action trims the query and calls search
 * with showMessages as the listener. search queues the listener and runs LoadUserData on the app
 * executor with an ActionDispatcher for this activity, which carries the reply back. showMessages
 * parses the reply as a listing and fills the adapter.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus.reader.iap.ActionDispatcher;
import allen.town.focus.reddit.MyApp;
import allen.town.focus.reddit.R;
import allen.town.focus.reddit.adapters.MessageRecyclerViewAdapter;
import allen.town.focus.reddit.asynctasks.LoadUserData;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Searches private messages; each search's reply goes once to the listeners waiting for it. */
public class ViewPrivateMessagesActivity extends AppCompatActivity {
    /**
     * Receives one reply. A null reply is allowed, and showMessages treats it as an empty object.
     */
    public interface ResultListener {
        void onResult(@Nullable String r);
    }

    /** The last search reply ("" when it failed). */
    public String result;
    /**
     * Appended in call order by search.
     */
    public final List<ResultListener> pendingListeners = new ArrayList<>();
    private final MessageRecyclerViewAdapter adapter = new MessageRecyclerViewAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.posting_search_list);
        setTitle(R.string.posting_private_messages);
        ((TextView) findViewById(R.id.header_text_view_posting)).setText(R.string.posting_private_messages);
        RecyclerView recyclerView = findViewById(R.id.results_recycler_view_posting);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        EditText searchEditText = findViewById(R.id.search_edit_text_posting);
        searchEditText.setHint(R.string.posting_search_messages);
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true marks every editor action as handled, whatever its id, so any action
            // starts a search.
            search(v.getText().toString().trim(), this::showMessages);
            return true;
        });
    }

    /** Adds the listener to the pending ones and starts a search (LoadUserData, ActionDispatcher.onSearch). */
    public void search(String query, ResultListener listener) {
        pendingListeners.add(listener);
        // The dispatcher is created with type 0 and the activity as its target.
        MyApp.get(this).getExecutor().execute(new LoadUserData(this, query, new ActionDispatcher(this, 0)));
    }

    /** Lists the reply's messages as "author: body". */
    private void showMessages(@Nullable String reply) {
        List<String> messages = new ArrayList<>();
        try {
            // A null reply becomes "{}", which has no "data" member, so parsing throws and the
            // list stays empty. The expected shape is
            // {"data":{"children":[{"data":{"author":…,"body":…}}]}}.
            JSONArray children = new JSONObject(reply == null ? "{}" : reply).getJSONObject("data").getJSONArray("children");
            for (int i = 0; i < children.length(); i++) {
                JSONObject message = children.getJSONObject(i).getJSONObject("data");
                // optString yields "" for a missing field, so a message with no author shows as ":
                // body".
                messages.add(message.optString("author") + ": " + message.optString("body"));
            }
        } catch (JSONException e) {
            // If parsing fails partway through, the messages added so far are kept and still
            // shown.
            e.printStackTrace();
        }
        adapter.setMessages(messages);
        // The toast shows after the adapter is given an empty list, whether the list is empty
        // because nothing matched or because parsing failed.
        if (messages.isEmpty()) {
            Toast.makeText(this, R.string.posting_no_messages, Toast.LENGTH_SHORT).show();
        }
    }
}

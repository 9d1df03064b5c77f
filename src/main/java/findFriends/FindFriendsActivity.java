package findFriends;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.BaseActivity;
import com.example.ContactsAdapter;
import com.example.GrowthContactsDatabase;

import java.util.ArrayList;

/** The user's contacts who are on the app, from the local contacts cache, one row each. */
public class FindFriendsActivity extends BaseActivity {

    @Override
    public void inflateUI() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The cache is read once, when the UI is built. The adapter gets its own ArrayList copy of
        // the returned list.
        list.setAdapter(new ContactsAdapter(this, new ArrayList<Contact>(GrowthContactsDatabase.getInstance(this).getAllContacts())));
        setContentView(list);
    }
}

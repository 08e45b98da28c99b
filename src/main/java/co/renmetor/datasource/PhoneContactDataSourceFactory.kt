package co.renmetor.datasource

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import co.renmetor.db.dao.SimpleContactDao
import co.renmetor.interfaces.AdapterObject

class PhoneContactDataSourceFactory constructor(
    private val application: Application,
    private val simpleContactDao: SimpleContactDao
)  : DataSource.Factory<Int, AdapterObject>() {

    /**
     * Holds the source made by the latest create(). Each call replaces it, so observers only ever
     * see the newest source.
     */
    val sourceLiveData = MutableLiveData<PhoneContactDataSource>()
    override fun create(): DataSource<Int, AdapterObject> {
        val source = PhoneContactDataSource(application, simpleContactDao)

        // postValue() delivers the source on the main thread, so create() may run on any thread.
        sourceLiveData.postValue(source)
        return source
    }
}

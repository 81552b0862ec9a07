package app.community

/** What [CommunityViewModel] tells its screen (the community tab) besides its LiveData. */
interface CommunityViewModelListener {
    /** The user belongs to no community yet: offer to create one. */
    fun showCreateDialog() {}

    /** Community [groupID] is being loaded. */
    fun onGroupLoading(groupID: String) {}
}
